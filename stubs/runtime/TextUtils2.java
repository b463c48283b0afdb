// Bridge: kotlin's ThreadsKt.thread (start a named thread running a block) under the name
// runtime.TextUtils2.runNamed.
package runtime;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static Thread runNamed(String name, Runnable block) {
        return kotlin.concurrent.ThreadsKt.thread(true, false, null, name, -1, () -> {
            block.run();
            return kotlin.Unit.INSTANCE;
        });
    }
}
