// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package selection;

public final class AnchorPair {
    public final AnchorOffset start;
    public final AnchorOffset end;
    public final boolean crossed;

    public AnchorPair(AnchorOffset start, AnchorOffset end, boolean crossed) {
        this.start = start;
        this.end = end;
        this.crossed = crossed;
    }
}
