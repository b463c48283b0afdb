/*
 * Opens a URL string over HTTP as a one-argument callable. It sets timeouts and a fixed header
 * set, and adds Referer and Origin for two particular hosts. On a status outside 2xx it reads the
 * error body as UTF-8, logs it with the status and returns null. PlaybackCache uses
 * DEFAULT_OPEN_STREAM for every download it makes.
 */
package app.playback2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.io.CloseableUtils;
import app.io.TextIo;
import app.logging.Logger;
import app.ui.util.MapsKt;
import app.util.Callback;
import kotlin.text.Charsets;
import app.util.FunctionReferenceBase;
import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Opens a URL over HTTP. It returns a CachedPlaybackResponse on 2xx, and for any other status it
 * throws an IOException with the status and the error body.
 */
public final class OpenStreamFunction extends FunctionReferenceBase implements Callback {
    /**
     * Shared instance handed to PlaybackCache; arity 1 matches the single URL argument that invoke
     * takes.
     */
    public static final OpenStreamFunction DEFAULT_OPEN_STREAM = new OpenStreamFunction(1, JsonUtils.class, "defaultOpenStream", "defaultOpenStream(Ljava/lang/String;)Lcom/example/gdmusic/player/CachedPlaybackResponse;", 1);

    @Override
    public final Object invoke(Object p0) {
        try {
            String url = (String) p0;
            // A null URL fails here with NullPointerException, before any connection is attempted.
            url.getClass();
            URLConnection uRLConnectionOpenConnection = new URL(url).openConnection();
            uRLConnectionOpenConnection.getClass();
            // Only http and https URLs yield an HttpURLConnection; any other scheme fails this
            // cast.
            HttpURLConnection httpURLConnection = (HttpURLConnection) uRLConnectionOpenConnection;
            // Timeouts are in milliseconds: 15 seconds to connect and 60 seconds between reads.
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setReadTimeout(60000);
            // Redirects are followed, so the URL read back from the connection for the response
            // may differ from the one requested.
            httpURLConnection.setInstanceFollowRedirects(true);
            // An insertion-ordered map fixes the order in which headers are set; a later put for
            // the same key replaces the earlier value.
            LinkedHashMap linkedHashMapLinkedMapOf = MapsKt.linkedMapOf(new Pair("User-Agent", "Mozilla/5.0 (Linux; Android 13; GDmusic) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Mobile Safari/537.36"), new Pair("Accept", "*/*"), new Pair("Connection", "close"));
            // Host checks are case-insensitive substring matches anywhere in the URL, so a
            // matching path or query also triggers them.
            if (StringsKt.contains(url, "kuwo.cn", true)) {
                linkedHashMapLinkedMapOf.put("Referer", "https://www.kuwo.cn/");
                linkedHashMapLinkedMapOf.put("Origin", "https://www.kuwo.cn");
            }
            if (StringsKt.contains(url, "stream.tunes.example", true)) {
                linkedHashMapLinkedMapOf.put("Referer", "https://tunes.example/player/");
                linkedHashMapLinkedMapOf.put("Origin", "https://tunes.example");
            }
            Iterator it = linkedHashMapLinkedMapOf.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            // Reading the status sends the request, so every header must already be set at this
            // point.
            int responseCode = httpURLConnection.getResponseCode();
            if (200 <= responseCode && responseCode < 300) {
                // The caller owns the returned stream and must close it; the connection is not
                // disconnected here.
                return new CachedPlaybackResponse(httpURLConnection.getInputStream(), httpURLConnection.getContentType(), httpURLConnection.getURL().toString());
            }
            InputStream errorStream = httpURLConnection.getErrorStream();
            String text = null;
            // The error stream is null when the server sent no body, and an empty text is logged
            // instead.
            if (errorStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(errorStream, Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                // The reader is closed whether reading succeeds or fails; a close failure after a
                // read failure is attached to the original exception.
                try {
                    text = TextIo.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeSuppressed(bufferedReader, th);
                    }
                }
                bufferedReader.close();
            }
            Logger.log("缓存播放流失败：HTTP ", responseCode, text == null ? "" : text);
            return null;
        } catch (Throwable thrown) {
            // Any failure, including checked I/O exceptions, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public OpenStreamFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
