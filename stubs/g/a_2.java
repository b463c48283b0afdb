// Stand-in for androidx.activity's ActivityResult as the result-launcher copies in app/playback read it: d is the result code, e the data.
package g;

public final class a_2 implements android.os.Parcelable {
    public final int d;
    public final android.content.Intent e;
    public a_2(int d, android.content.Intent e) { this.d = d; this.e = e; }
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) { dest.writeInt(this.d); dest.writeParcelable(this.e, flags); }
}
