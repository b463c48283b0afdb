// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package host;

public final class StateFactory {
    public static final measure.MeasureRule DEFAULT = new measure.MeasureRule();

    private StateFactory() {
    }
}
