// Temporary stand-in for the first commit's home/HomeContent.kt, which stays in tools/left-out.txt until
// Content() in app/ui/PlayerScreen.kt compiles: MainActivity (which the service's notification opens)
// reads HomeContent.content. Until then the activity's content is empty. Delete this file when
// home/HomeContent.kt leaves tools/left-out.txt.
package home;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeContent {
    public static final Function2<Composer, Integer, Unit> content = (composer, changed) -> Unit.INSTANCE;

    private HomeContent() {
    }
}
