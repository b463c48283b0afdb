// The start (PLAN.md decision 10): MainActivity under Robolectric with the stand-in server, driven from the
// terminal. Not a test (surefire's default names leave it out); run it as the README says. It reads one
// command a line from the file named by -Ddrive.in (a FIFO or a script): list | tap TEXT | type TEXT |
// back | shot FILE.png | quit. The screen is read from Compose's semantics tree.
package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInServer;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Drive {
    private static final StandInServer server = startServer();

    // The compose rule starts MainActivity and runs its frames on the test clock, so running
    // animations don't keep the main looper busy.
    @Rule
    public final AndroidComposeTestRule<?, com.zenveria.gdmusic.MainActivity> rule =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(com.zenveria.gdmusic.MainActivity.class);

    private static StandInServer startServer() {
        try {
            StandInServer started = StandInServer.start(0);
            System.setProperty(StandInServer.PROPERTY, started.baseUrl());
            return started;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void drive() throws Exception {
        Activity activity = rule.getActivity();
        try (BufferedReader in = new BufferedReader(new FileReader(System.getProperty("drive.in", "/dev/stdin")))) {
            settle();
            list(activity);
            for (String line; (line = in.readLine()) != null; ) {
                String command = line.trim();
                String arg = command.contains(" ") ? command.substring(command.indexOf(' ') + 1) : "";
                if (command.startsWith("quit")) break;
                if (command.startsWith("tap ")) act(activity, arg, SemanticsActions.INSTANCE.getOnClick(), null);
                else if (command.startsWith("type ")) act(activity, null, SemanticsActions.INSTANCE.getSetText(), arg);
                else if (command.equals("back")) ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                else if (command.startsWith("shot ")) shot(activity, arg);
                else if (!command.equals("list")) System.out.println("? list | tap TEXT | type TEXT | back | shot FILE.png | quit");
                settle();
                list(activity);
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the app's background work and the screen's frames run. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            rule.waitForIdle();
            Thread.sleep(100);
        }
    }

    private static SemanticsNode root(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup composeView = (ViewGroup) content.getChildAt(0);
        return ((RootForTest) composeView.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode();
    }

    private static List<SemanticsNode> nodes(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) nodes(child, out);
        return out;
    }

    private static <T> T get(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return config.contains(key) ? config.get(key) : null;
    }

    private static String describe(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder s = new StringBuilder();
        List<AnnotatedString> texts = get(config, SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString t : texts) s.append(s.length() > 0 ? " " : "").append(t.getText());
        AnnotatedString field = get(config, SemanticsProperties.INSTANCE.getEditableText());
        if (field != null) s.append(" [field: ").append(field.getText()).append(']');
        List<String> descriptions = get(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) s.append(" (").append(String.join(", ", descriptions)).append(')');
        if (config.contains(SemanticsActions.INSTANCE.getOnClick())) s.append(" [tap]");
        return s.toString().trim();
    }

    private static void list(Activity activity) {
        System.out.println("---- screen");
        for (SemanticsNode node : nodes(root(activity), new ArrayList<>())) {
            String line = describe(node);
            if (!line.isEmpty()) System.out.println(line);
        }
        System.out.flush();
    }

    /** Taps the first node whose text holds the given text, or types into the first field. */
    @SuppressWarnings("unchecked")
    private static void act(Activity activity, String text, SemanticsPropertyKey<?> key, String typed) {
        for (SemanticsNode node : nodes(root(activity), new ArrayList<>())) {
            if (!node.getConfig().contains(key) || (text != null && !describe(node).contains(text))) continue;
            AccessibilityAction<?> action = (AccessibilityAction<?>) node.getConfig().get(key);
            if (typed == null) ((Function0<Boolean>) action.getAction()).invoke();
            else ((Function1<AnnotatedString, Boolean>) action.getAction()).invoke(new AnnotatedString(typed, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
            return;
        }
        System.out.println("nothing to " + (typed == null ? "tap: " + text : "type into"));
    }

    private static void shot(Activity activity, String file) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
