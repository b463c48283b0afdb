/*
 * Describes one typeface lookup and serves as the key of the resolver's typeface cache. equals
 * compares all five fields and hashCode folds the same five, so equal requests find the same cache
 * entry. A null family or loader key counts as 0 in the hash.
 */
package text.font;

import androidx.compose.ui.text.font.FontFamily;
import hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    /**
     * 0 means Normal and 1 means Italic; toString prints any other value as Invalid.
     */
    public final int fontStyle;
    /**
     * 0 means None, 1 Weight, 2 Style and 65535 All; toString prints any other value as Invalid.
     */
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int i, int i2, Object obj) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = i;
        this.fontSynthesis = i2;
        this.resourceLoaderCacheKey = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        if (!Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily) || !Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight) || this.fontStyle != typefaceRequest.fontStyle || this.fontSynthesis != typefaceRequest.fontSynthesis || !Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        FontFamily family = this.fontFamily;
        // A change to the fields that equals compares needs a matching change here, or equal keys
        // could hash apart and miss the cache.
        int result = HashCombiner.combine(this.fontSynthesis, HashCombiner.combine(this.fontStyle, (this.fontWeight.hashCode() + ((family == null ? 0 : family.hashCode()) * 31)) * 31, 31), 31);
        Object obj = this.resourceLoaderCacheKey;
        return result + (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int i = this.fontStyle;
        String str2 = "Normal";
        if (i != 0) {
            if (i == 1) {
                str2 = "Italic";
            } else {
                str2 = "Invalid";
            }
        }
        sb.append(str2);
        sb.append(", fontSynthesis=");
        int i2 = this.fontSynthesis;
        if (i2 == 0) {
            str = "None";
        } else if (i2 == 1) {
            str = "Weight";
        } else if (i2 == 2) {
            str = "Style";
        } else if (i2 != 65535) {
            str = "Invalid";
        } else {
            str = "All";
        }
        sb.append(str);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
