// Bridge for R8's outlined string helpers under the name format.Formatter. appendClosing is the
// outline that the library copies (text/font, app/layout/VerticalArranger) end toString with:
// it appends a number and a closing character. mixHash is the hashCode step of the download records
// (a nullable field hashes as 0). Other callers' outlines belong here too.
// appendInt and joinThree are app/ui/util/ComposeUtilsKt's concatenations; applyKeyHash is its outline
// of a layout node's key-hash update (also as updateIfChanged).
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

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyKeyHash(int remembered, androidx.compose.runtime.Composer composer, int keyHash, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(keyHash, setter);
    }

    public static void updateIfChanged(int remembered, androidx.compose.runtime.Composer composer, int keyHash, kotlin.jvm.functions.Function2 setter) {
        applyKeyHash(remembered, composer, keyHash, setter);
    }
}
