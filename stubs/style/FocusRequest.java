// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package style;

public enum FocusRequest {
    Ltr,
    Rtl
}
