// Bridge: metadata.MetadataBuilder is media 1.7.0's MediaMetadataCompat.Builder as the service fills
// it (the int is the R8-merged class's case). Text goes in as CharSequence and bitmaps as Parcelable,
// as in the library; build() hands the bundle to MediaMetadataCompat through its Parcel creator.
package metadata;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;

public final class MetadataBuilder {
    public final Bundle bundle = new Bundle();

    public MetadataBuilder(int kind) {
    }

    public MetadataBuilder putString(String key, String value) {
        bundle.putCharSequence(key, value);
        return this;
    }

    public MetadataBuilder putBitmap(String key, Bitmap value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public MediaMetadataCompat build() {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);
        MediaMetadataCompat metadata = MediaMetadataCompat.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return metadata;
    }
}
