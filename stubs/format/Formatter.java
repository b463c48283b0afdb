// Bridge for R8's outlined string helpers under the name format.Formatter. appendClosing is the
// outline that the library copies (text/font, app/layout/VerticalArranger) end toString with:
// it appends a number and a closing character. mixHash is the hashCode step of the download records
// (a nullable field hashes as 0). Other callers' outlines belong here too.
package format;

public final class Formatter {
    private Formatter() {
    }

    public static String appendClosing(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static int mixHash(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
