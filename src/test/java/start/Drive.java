// The start: MainActivity under Robolectric with the stand-in server, driven from the
// terminal. Not a test (surefire's default names leave it out); run it as the README says. It reads one
// command a line from the file named by -Ddrive.in (a FIFO or a script) and prints the screen, read from
// Compose's semantics tree (every window's root), after each. Between commands it does the host's part:
// started services reach the one service that it creates, MediaPlayer reads the audio's duration,
// DownloadManager fetches its requests, and `wait` runs the clock. `pick` answers the system's pickers as a
// person does in them, and `restart` recreates the activity.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import androidx.compose.ui.test.FiltersKt;
import androidx.test.espresso.Espresso;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import standin.StandInServer;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Drive.HostDownloads.class)
public class Drive {
    private static final StandInServer server = startServer();
    private static final String HELP = "? list | tap TEXT | tap #N | type TEXT | enter | swipe left|right [TEXT] | wait SECONDS"
            + " | press ACTION | pick [PATH] | slide #N VALUE | restart | back | shot FILE.png | quit";

    // The compose rule starts MainActivity and runs its frames on the test clock, so running
    // animations don't keep the main looper busy.
    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<com.zenveria.gdmusic.MainActivity>, com.zenveria.gdmusic.MainActivity> rule =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(com.zenveria.gdmusic.MainActivity.class);

    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    private long nextDownload;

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
        ShadowMediaPlayer.setMediaInfoProvider(source -> mediaInfo(ReflectionHelpers.getField(source, "dataSource")));
        Activity activity = rule.getActivity();
        try (BufferedReader in = new BufferedReader(new FileReader(System.getProperty("drive.in", "/dev/stdin")))) {
            settle();
            list(activity);
            for (String line; (line = in.readLine()) != null; ) {
                String command = line.trim();
                String arg = command.contains(" ") ? command.substring(command.indexOf(' ') + 1) : "";
                if (command.startsWith("quit")) break;
                if (command.startsWith("tap #")) tapNumber(Integer.parseInt(arg.substring(1)));
                else if (command.startsWith("tap ")) act(arg, SemanticsActions.INSTANCE.getOnClick(), null);
                else if (command.startsWith("type ")) act(null, SemanticsActions.INSTANCE.getSetText(), arg);
                else if (command.equals("enter")) act(null, SemanticsActions.INSTANCE.getOnImeAction(), null);
                else if (command.startsWith("swipe ")) swipe(arg);
                else if (command.startsWith("wait ")) runClock(Double.parseDouble(arg));
                else if (command.startsWith("press ")) press(arg);
                else if (command.equals("pick") || command.startsWith("pick ")) pick(arg);
                else if (command.startsWith("slide #")) slide(arg);
                else if (command.equals("restart")) {
                    rule.getActivityRule().getScenario().recreate();
                    activity = rule.getActivity();
                }
                else if (command.equals("back")) Espresso.pressBackUnconditionally();
                else if (command.startsWith("shot ")) shot(activity, arg);
                else if (!command.equals("list")) System.out.println(HELP);
                settle();
                list(activity);
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the app's background work and the screen's frames run; the clock stands still. */
    private void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            host();
            rule.waitForIdle();
            Thread.sleep(100);
        }
        host();
    }

    /** `wait`: the main looper's clock runs in 100 ms steps, the screen settling after each. */
    private void runClock(double seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            host();
            rule.waitForIdle();
            Thread.sleep(10);
        }
    }

    /** Android's part: each started intent goes, in order, to its service (created on the first). */
    @SuppressWarnings("unchecked")
    private void host() throws Exception {
        Context app = rule.getActivity().getApplicationContext();
        for (Intent intent; (intent = shadowOf((android.app.Application) app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, service);
            }
            System.out.println("service " + intent.getComponent().getShortClassName() + " " + intent.getAction() + " (start id " + ++startId + ")");
            service.get().onStartCommand(intent, 0, startId);
            if (shadowOf(service.get()).isStoppedBySelf()) services.remove(name).destroy();
        }
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        for (DownloadManager.Request request; (request = downloads.getRequest(nextDownload)) != null; nextDownload++) {
            if (((ShadowDownloadManager.ShadowRequest) Shadow.extract(request)).getStatus() == DownloadManager.STATUS_SUCCESSFUL) {
                System.out.println("download " + nextDownload + ": successful (saved by the app)");
                continue;
            }
            System.out.println("download " + nextDownload + ": " + (fetch(Shadow.extract(request)) ? "successful" : "failed"));
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, nextDownload).setPackage(app.getPackageName()));
        }
    }

    /**
     * DownloadManager's part for a file that the app saved itself (addCompletedDownload): as on a device, it gets
     * an id of the one sequence of the queued requests and its query answers successful.
     */
    @Implements(DownloadManager.class)
    public static class HostDownloads extends ShadowDownloadManager {
        @Implementation
        @Override
        protected long addCompletedDownload(String title, String description, boolean scannable, String mimeType, String path,
                long length, boolean showNotification) {
            android.net.Uri file = android.net.Uri.fromFile(new File(path));
            DownloadManager.Request request = ReflectionHelpers.callConstructor(DownloadManager.Request.class,
                    ReflectionHelpers.ClassParameter.from(String.class, file.toString()));
            request.setTitle(title).setDescription(description).setMimeType(mimeType).setDestinationUri(file);
            long id = enqueue(request);
            ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
            shadow.setTotalSize(length);
            shadow.setBytesSoFar(length);
            shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            return id;
        }
    }

    /** DownloadManager's part: fetches the request's URI into its destination and sets its status. */
    private static boolean fetch(ShadowDownloadManager.ShadowRequest request) {
        try {
            URLConnection connection = new URL(request.getUri().toString()).openConnection();
            for (Pair<String, String> header : request.getRequestHeaders()) connection.setRequestProperty(header.first, header.second);
            File file = new File(request.getDestination().getPath());
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream()) {
                long size = Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                request.setTotalSize(size);
                request.setBytesSoFar(size);
            }
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            return true;
        } catch (Exception e) {
            request.setStatus(DownloadManager.STATUS_FAILED);
            return false;
        }
    }

    /** What a device's MediaPlayer reads from the source: the WAV header's duration, or an error. */
    private static ShadowMediaPlayer.MediaInfo mediaInfo(String source) {
        try (InputStream in = source.contains("://") ? new URL(source).openStream() : new FileInputStream(source)) {
            ByteBuffer header = ByteBuffer.wrap(in.readNBytes(44)).order(ByteOrder.LITTLE_ENDIAN);
            return new ShadowMediaPlayer.MediaInfo((int) (header.getInt(40) * 1000L / header.getInt(28)), 0);
        } catch (Exception e) {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(0, 0);
            info.scheduleErrorAtOffset(0, 1, -1004);
            return info;
        }
    }

    /** Every window's Compose root, oldest first. */
    private List<SemanticsNode> roots() {
        return rule.onAllNodes(FiltersKt.isRoot(), false).fetchSemanticsNodes(true, "");
    }

    private static List<SemanticsNode> nodes(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) nodes(child, out);
        return out;
    }

    /** The nodes of every window; the newest window's first when `newestFirst`. */
    private List<SemanticsNode> allNodes(boolean newestFirst) {
        List<SemanticsNode> roots = roots();
        if (newestFirst) Collections.reverse(roots);
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode root : roots) nodes(root, out);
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
        return s.toString().trim();
    }

    private static boolean tappable(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
    }

    private static boolean slider(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())
                && node.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
    }

    /** Prints each window's texts, fields, tappable nodes (numbered, for `tap #N`) and sliders (for `slide #N`), and the status bar. */
    private void list(Activity activity) {
        int number = 0;
        int sliders = 0;
        for (SemanticsNode root : roots()) {
            System.out.println("---- window");
            for (SemanticsNode node : nodes(root, new ArrayList<>())) {
                String line = describe(node);
                if (tappable(node)) line += " [tap #" + ++number + "]";
                if (slider(node)) {
                    ProgressBarRangeInfo info = node.getConfig().get(SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
                    line += " [slider " + info.getCurrent() + " of " + info.getRange() + ", slide #" + ++sliders + "]";
                }
                if (!line.isEmpty()) System.out.println(line);
            }
        }
        for (Notification n : notifications(activity)) {
            StringBuilder s = new StringBuilder("---- notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " · " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            if (n.actions != null) for (Notification.Action a : n.actions) s.append(" [").append(a.title).append(']');
            System.out.println(s);
        }
        System.out.flush();
    }

    private static List<Notification> notifications(Activity activity) {
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Taps the first node (newest window first) whose text holds the given text, types into or enters on the first field. */
    @SuppressWarnings("unchecked")
    private void act(String text, SemanticsPropertyKey<?> key, String typed) {
        for (SemanticsNode node : allNodes(true)) {
            if (!node.getConfig().contains(key) || (text != null && !describe(node).contains(text))) continue;
            AccessibilityAction<?> action = (AccessibilityAction<?>) node.getConfig().get(key);
            if (typed == null) ((Function0<Boolean>) action.getAction()).invoke();
            else ((Function1<AnnotatedString, Boolean>) action.getAction()).invoke(new AnnotatedString(typed, Collections.emptyList(), Collections.emptyList()));
            return;
        }
        System.out.println("nothing to " + (text != null ? "tap: " + text : typed != null ? "type into" : "enter on"));
    }

    /** `tap #N`: the Nth tappable node as `list` numbers them. */
    @SuppressWarnings("unchecked")
    private void tapNumber(int number) {
        for (SemanticsNode node : allNodes(false)) {
            if (tappable(node) && --number == 0) {
                ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                return;
            }
        }
        System.out.println("no such number");
    }

    /** `slide #N VALUE`: the Nth slider as `list` numbers them gets the value through its SetProgress action. */
    @SuppressWarnings("unchecked")
    private void slide(String arg) {
        String[] parts = arg.substring(1).split(" ");
        int number = Integer.parseInt(parts[0]);
        for (SemanticsNode node : allNodes(false)) {
            if (slider(node) && --number == 0) {
                ((Function1<Float, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction()).invoke(Float.parseFloat(parts[1]));
                return;
            }
        }
        System.out.println("no such slider");
    }

    /**
     * `pick [PATH]`: the system's picker answers the newest activity that the app started for a result. With PATH
     * it is RESULT_OK with the file's Uri, or for the folder picker the folder's tree Uri; bare, RESULT_CANCELED.
     */
    private void pick(String path) {
        ShadowActivity activity = shadowOf(rule.getActivity());
        ShadowActivity.IntentForResult newest = activity.getNextStartedActivityForResult();
        if (newest == null) {
            System.out.println("no activity was started for a result");
            return;
        }
        File file = new File(path);
        Intent data = path.isEmpty() ? null : new Intent().setData(Intent.ACTION_OPEN_DOCUMENT_TREE.equals(newest.intent.getAction())
                ? StorageDocuments.tree(file) : android.net.Uri.fromFile(file));
        activity.callOnActivityResult(newest.requestCode, path.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    /** A horizontal drag across the newest window's middle, or across the node holding the given text. */
    private void swipe(String arg) {
        String text = arg.contains(" ") ? arg.substring(arg.indexOf(' ') + 1) : null;
        for (SemanticsNode node : allNodes(true)) {
            if (text == null || describe(node).contains(text)) {
                Swipe.across(rule, node.getId(), arg.startsWith("left"));
                return;
            }
        }
        System.out.println("nothing holds: " + text);
    }

    /** A tap on the notification's action: its PendingIntent is sent, as the status bar does. */
    private void press(String title) throws Exception {
        for (Notification n : notifications(rule.getActivity())) {
            if (n.actions != null) for (Notification.Action a : n.actions) {
                if (title.contentEquals(a.title)) {
                    a.actionIntent.send();
                    return;
                }
            }
        }
        System.out.println("no notification action: " + title);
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
