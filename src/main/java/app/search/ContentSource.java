/*
 * Implements a music source backed by one JSON-over-HTTP API. buildUrl turns a parameter map into
 * a query string on apiUrl, and buildHeaders supplies browser-like request headers with apiUrl as
 * Referer. The fetcher field performs the requests. Replies go through parseResponse, which
 * unwraps JSONP with cleanResponse and then pulls the first string under the given keys out of the
 * JSON tree with findString. search and resolveTrack hand their work to coroutine tasks started
 * through h5.e0_2.y on o5.d_2.f, and pass this instance along so those tasks can use these
 * helpers.
 */
package app.search;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.codec.LineType;
import app.codec.Quality;
import app.codec.Song;

public final class ContentSource implements MusicSource {
    /**
     * Built with kind 0, so calling it with (url, header map, continuation) performs a GET that
     * sends each header entry. The null completion means this instance only builds a new copy for
     * each call.
     */
    public final x4.q_2 fetcher = new HttpFetch(3, null, 0);
    public final LineType source = LineType.API;
    /**
     * Serves both as the base of every URL from buildUrl and as the Referer header in
     * buildHeaders.
     */
    public final String apiUrl = ApiBase.of("https://music-api.gdstudio.xyz/api.php");

    /**
     * Each call returns a new insertion-ordered map, so a caller can add entries without touching
     * other requests. Headers are sent in the order listed.
     */
    public static final LinkedHashMap buildHeaders(ContentSource contentSource) {
        return kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/149.0.0.0 Safari/537.36"), new kotlin.Pair("Accept", "*/*"), new kotlin.Pair("Accept-Language", "zh-CN,zh;q=0.9"), new kotlin.Pair("Referer", contentSource.apiUrl), new kotlin.Pair("sec-ch-ua", "\"Google Chrome\";v=\"149\", \"Chromium\";v=\"149\", \"Not)A;Brand\";v=\"24\""), new kotlin.Pair("sec-ch-ua-mobile", "?0"), new kotlin.Pair("sec-ch-ua-platform", "\"Windows\""));
    }

    public static final String buildUrl(ContentSource contentSource, Map<String, String> map) {
        // Entries are joined with '&', with no prefix or postfix, and limit -1 means nothing is
        // truncated. Each entry is formatted by c2.b0_2, which is given this instance. An empty
        // map gives apiUrl followed by a bare '?'.
        return contentSource.apiUrl + "?" + kotlin.collections.CollectionsKt.joinToString((Iterable) map.entrySet(), "&", "", "", -1, "...", new c2.b0_2(12, contentSource));
    }

    public static final String parseResponse(ContentSource contentSource, String text, List<String> keys) throws JSONException {
        // The text is trimmed and then unwrapped by cleanResponse, so 'cb({"url":"x"})' becomes
        // '{"url":"x"}'.
        String body = cleanResponse(kotlin.text.StringsKt.trim(text).toString());
        if (body.length() != 0) {
            // Text that is not JSON after unwrapping, such as a bare link, is passed whole through
            // a5.b_2.n.
            if (!kotlin.text.StringsKt.startsWith(body, "{", false) && !kotlin.text.StringsKt.startsWith(body, "[", false)) {
                return a5.b_2.n(body);
            }
            String value;
            if (kotlin.text.StringsKt.startsWith(body, "{", false)) {
                // A body that starts like JSON but is malformed makes the constructor throw a
                // JSONException out of this method.
                value = findString(new JSONObject(body), keys);
            } else if (kotlin.text.StringsKt.startsWith(body, "[", false)) {
                value = findString(new JSONArray(body), keys);
            } else {
                value = null;
            }
            if (value != null) {
                return a5.b_2.n(value);
            }
        }
        // Empty text, or JSON in which findString matches nothing, gives null.
        return null;
    }

    public static final Bitmap loadBitmap(ContentSource contentSource, String url) throws IOException {
        // The cast below assumes an http or https URL. Any other scheme fails with a
        // ClassCastException.
        URLConnection connection = new URL(url).openConnection();
        HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
        httpURLConnection.setConnectTimeout(15000);
        httpURLConnection.setReadTimeout(20000);
        httpURLConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
        InputStream inputStream = httpURLConnection.getInputStream();
        Bitmap bitmap;
        try {
            // decodeStream returns null when the bytes are not a decodable image, so the bitmap
            // returned may be null.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Throwable e) {
            try {
                // On failure, v4.b_2.d is given the stream and the error before the error
                // propagates. On success, the stream is passed to it below with null.
                throw e;
            } finally {
                v4.b_2.d(inputStream, e);
            }
        }
        v4.b_2.d(inputStream, null);
        return bitmap;
    }

    // Searches the JSON tree depth-first: the listed keys of an object first, then its nested values.
    public static String findString(Object obj, List<String> list) {
        if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            for (String key : list) {
                // Keys are tried in list order at this level. With keys [url, data] and
                // {"data":"b","url":"a"}, the url value is checked before data.
                String value = a5.b_2.n(jsonObject.optString(key));
                if (value != null) {
                    return value;
                }
            }
            Iterator keys = jsonObject.keys();
            // Child values are searched only after no listed key matches at this level, in the
            // order keys() yields them.
            Iterator iterator = ((f5.a_2) f5.k_2.P(keys)).iterator();
            while (iterator.hasNext()) {
                String nested = findString(jsonObject.opt((String) iterator.next()), list);
                if (nested != null) {
                    return nested;
                }
            }
            return null;
        } else {
            if (obj instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) obj;
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    String nested = findString(jsonArray.opt(i), list);
                    // Elements whose found string is blank are skipped, so the search moves on
                    // to the next element.
                    if (nested != null && !kotlin.text.StringsKt.isBlank(nested)) {
                        return nested;
                    }
                }
                return null;
            }
            if (obj instanceof String) {
                // A bare string is returned only when it is reached as a nested value or array
                // element. Numbers and booleans give null.
                return a5.b_2.n((String) obj);
            }
            return null;
        }
    }

    // Returns the first non-blank value among the keys; array values are joined with "/".
    public static String firstString(JSONObject jsonObject, String... keys) {
        for (String key : keys) {
            Object value = jsonObject.opt(key);
            // An array value is kept away from optString, which would return the array's JSON text
            // instead of its elements.
            String text = value instanceof JSONArray ? null : jsonObject.optString(key);
            if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                return text;
            }
            if (value instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) value;
                java.util.List buffer = kotlin.collections.CollectionsKt.createListBuilder();
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    // Blank elements are dropped below, so ["A", "", "B"] gives "A/B".
                    buffer.add(jsonArray.optString(i));
                }
                ArrayList parts = new ArrayList<>();
                ListIterator iterator = kotlin.collections.CollectionsKt.build(buffer).listIterator(0);
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!kotlin.text.StringsKt.isBlank((String) item)) {
                        parts.add(item);
                    }
                }
                String joined = kotlin.collections.CollectionsKt.joinToString(parts, "/", "", "", -1, "...", null);
                // An array of only blank strings joins to an empty string, and the loop then moves
                // on to the next key.
                if (!kotlin.text.StringsKt.isBlank(joined)) {
                    return joined;
                }
            }
        }
        return null;
    }

    // Unwraps a JSONP response such as callback({...}) to the text inside the parentheses.
    public static String cleanResponse(String text) {
        String trimmed = kotlin.text.StringsKt.trim(text).toString();
        // Unwrapping happens only when the text is not already framed by braces or brackets. For
        // 'cb([1,2]);' open is 2 and close is 8, so substring(3, 8) gives '[1,2]'.
        if ((!kotlin.text.StringsKt.startsWith(trimmed, "{", false) || !trimmed.endsWith("}")) && (!kotlin.text.StringsKt.startsWith(trimmed, "[", false) || !trimmed.endsWith("]"))) {
            int open = kotlin.text.StringsKt.indexOf(trimmed, '(', 0, false);
            int close = kotlin.text.StringsKt.lastIndexOf(trimmed, ')', kotlin.text.StringsKt.getLastIndex(trimmed), false);
            // Text with no '(' at all, or with no ')' after it, comes back trimmed but otherwise
            // unchanged.
            if (open >= 0 && close > open) {
                return kotlin.text.StringsKt.trim(trimmed.substring(open + 1, close)).toString();
            }
        }
        return trimmed;
    }

    @Override
    public final Object search(String keyword, app.codec.MusicSource musicSource, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = h5.m0_2.a;
        // MusicRequestTask receives this instance, the chosen source and the keyword, and runs
        // through h5.e0_2.y on o5.d_2.f with the caller's continuation.
        return h5.e0_2.y(o5.d_2.f, new app.music.fetch.MusicRequestTask(this, musicSource, keyword, null, 2), continuation);
    }

    @Override
    public final LineType getProvider() {
        return this.source;
    }

    @Override
    public final Object resolveTrack(Song song, app.codec.MusicSource musicSource, Quality quality, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = h5.m0_2.a;
        // The song and quality go to SongInfoLoader together with this instance, which is started
        // the same way as search.
        return h5.e0_2.y(o5.d_2.f, new SongInfoLoader(song, quality, this, null, 0), continuation);
    }
}
