/*
 * Pairs a display name with a LineType as a selectable line; equality and hashing use both fields,
 * and both must be non-null to hash.
 */
package app.codec;

public final class LineChoice {
    public final String displayName;
    public final LineType lineType;

    public LineChoice(String displayName, LineType lineType) {
        this.displayName = displayName;
        this.lineType = lineType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineChoice)) {
            return false;
        }
        LineChoice lineChoice = (LineChoice) other;
        return this.displayName.equals(lineChoice.displayName) && this.lineType == lineChoice.lineType;
    }

    @Override
    public final int hashCode() {
        return (this.lineType.hashCode() + this.displayName.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // The text always ends with siteRoute=null, a constant that no field of this class backs.
        return "LineChoice(displayName=" + this.displayName + ", lineType=" + this.lineType + ", siteRoute=null)";
    }
}
