// Stand-in: t1.s1_2 is Compose UI's motion duration scale as WindowRecomposer keeps it (PlaylistImportJob's
// library copy runRecomposerWhileAttached): d holds the scale factor, h sets it.
package t1;

public final class s1_2 {
    public final Scale d = new Scale();

    public static final class Scale {
        public float value = 1f;

        public void h(float value) {
            this.value = value;
        }
    }
}
