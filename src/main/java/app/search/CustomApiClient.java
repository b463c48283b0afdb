/*
 * Client built like ApiClient but tagged LineType.CUSTOM, with transport selector 1 instead of 0.
 * search passes this client, the hint and the keyword to a MusicRequestTask, and resolveTrack
 * passes the hint, track and quality to a TrackResolveCoroutine. Each block then goes to h5.e0_2.y
 * with the caller's continuation. buildUrl, urlEncode and the two JSON readers follow the same
 * rules as their ApiClient counterparts, except that buildUrl here is an instance method.
 */
package app.search;

import app.convert.ValueConverter;
import app.music.fetch.MusicRequestTask;
import app.codec.LineType;
import app.codec.Quality;
import app.codec.Song;
import app.codec.MusicSource;
import app.lyrics.TrackResolveCoroutine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CustomApiClient implements MusicApi {

    public final String baseUrl;
    public final kotlin.jvm.functions.Function2 transport;
    public final LineType mode;

    public CustomApiClient() {
        // Resolved through ApiBase.of from the same fixed default that ApiClient uses.
        this.baseUrl = ApiBase.of("http://203.0.113.10:18080");
        this.transport = new HttpFetchContinuation(2, null, 1);
        this.mode = LineType.CUSTOM;
    }

    /**
     * Escapes every UTF-8 byte outside ASCII letters, digits and - _ . ~ as %XX. For example, "ü"
     * (bytes C3 BC) gives "%C3%BC" and "+" gives "%2B".
     */
    public static String urlEncode(String str) {
        byte[] utf8Bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        utf8Bytes.getClass();

        StringBuilder sb = new StringBuilder(utf8Bytes.length * 3);

        int i = 0;
        int length = utf8Bytes.length;

        while (i < length) {
            // Masking to 0..255 keeps %02X at two digits; a raw negative byte would format as
            // FFFFFF followed by two digits.
            int v = utf8Bytes[i] & 0xFF;

            boolean safe =
                    (65 <= v && v < 91)
                            || (97 <= v && v < 123)
                            || (48 <= v && v < 58)
                            || v == 45
                            || v == 95
                            || v == 46
                            || v == 126;

            if (safe) {
                sb.append((char) v);
            } else {
                sb.append('%');

                Object[] args = new Object[]{v};
                String hex = String.format("%02X", Arrays.copyOf(args, args.length));
                sb.append(hex);
            }

            i++;
        }

        return sb.toString();
    }

    /**
     * Tries the candidate keys in order first and returns at once on a hit, then walks every value
     * depth-first. A candidate key holding a number yields its text, so {"id":42} with keys ["id"]
     * gives "42".
     */
    public static String findFirstNonBlank(Object value, List keys) {

        if (value instanceof JSONObject) {
            JSONObject obj = (JSONObject) value;

            String direct = null;

            // Step 1: Check by key names
            for (Object key : keys) {
                // A missing key gives "" here, which is blank and moves on to the next candidate.
                String result = obj.optString((String) key);
                result.getClass();

                if (kotlin.text.StringsKt.isBlank(result)) {
                    result = null;
                }

                if (result != null) {
                    direct = result;
                    break;
                }
            }

            if (direct != null) {
                return direct;
            }

            // Step 2: Iterate over all child values
            Iterator keysIter = obj.keys();
            keysIter.getClass();

            // Children are visited in the order keys() yields them, so when several nested values
            // match, that order decides which one wins.
            Iterator<String> it = ((f5.a_2) f5.k_2.P(keysIter)).iterator();

            while (it.hasNext()) {
                String childKey = it.next();

                // recursive call
                String result = findFirstNonBlank(obj.opt(childKey), keys);

                if (result != null) {
                    return result;
                }
            }

            return null;
        }

        // ========== JSONArray branch ==========
        if (value instanceof JSONArray) {
            JSONArray arr = (JSONArray) value;

            int len = arr.length();
            for (int i = 0; i < len; i++) {
                Object element = arr.opt(i);
                String result = findFirstNonBlank(element, keys);

                // A non-null result is already non-blank, because every branch turns blank text
                // into null.
                if (result != null && !kotlin.text.StringsKt.isBlank(result)) {
                    return result;
                }
            }

            return null;
        }

        // ========== String branch ==========
        if (value instanceof String) {
            String str = (String) value;

            if (kotlin.text.StringsKt.isBlank(str)) {
                str = null;
            }

            return str;
        }

        // Numbers, booleans and JSONObject.NULL found outside a candidate key give null.
        return null;
    }

    /**
     * Returns text from the first key whose value gives any. Arrays become their non-blank
     * elements joined with '/', so ["X","","Y"] gives "X/Y"; other values go through optString.
     * Missing or blank values, empty arrays and all-blank arrays fall through to the next key, and
     * with none left the result is null.
     */
    public static String firstString(JSONObject json, String... keys) {
        int i = 0;
        int length = keys.length;

        while (i < length) {
            String key = keys[i];
            Object value = json.opt(key);

            String result;

            if (value instanceof JSONArray) {
                java.util.List buffer = kotlin.collections.CollectionsKt.createListBuilder();

                JSONArray arr = (JSONArray) value;
                int len = arr.length();

                for (int j = 0; j < len; j++) {
                    String s = arr.optString(j);
                    buffer.add(s);
                }

                java.util.List buffered = kotlin.collections.CollectionsKt.build(buffer);
                ArrayList<String> out = new ArrayList<>();

                ListIterator it = buffered.listIterator(0);
                while (true) {
                    java.util.Iterator lit = (java.util.Iterator) it;
                    if (!lit.hasNext()) break;

                    Object item = lit.next();
                    ((String) item).getClass();

                    if (!kotlin.text.StringsKt.isBlank((String) item)) {
                        out.add((String) item);
                    }
                }

                // With no limit, every kept element appears and the "..." marker is never used.
                result = kotlin.collections.CollectionsKt.joinToString(out, "/", "", "", -1, "...", null);

                if (kotlin.text.StringsKt.isBlank(result)) {
                    result = null;
                }

            } else {
                Object text = json.optString(key);
                text.getClass();

                if (kotlin.text.StringsKt.isBlank((String) text)) {
                    result = null;
                } else {
                    result = (String) text;
                }
            }

            if (result != null) {
                return result;
            }

            i++;
        }

        return null;
    }

    @Override
    public final Object search(String keyword, MusicSource hint, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcherKey = h5.m0_2.a;

        // Unlike ApiClient, the hint is passed on, together with the keyword, to MusicRequestTask
        // selector 4.
        MusicRequestTask block = new MusicRequestTask(this, hint, keyword, null, 4);
        return h5.e0_2.y(o5.d_2.f, block, continuation);
    }

    @Override
    public final LineType getProvider() {
        return this.mode;
    }

    @Override
    public final Object resolveTrack(Song track, MusicSource hint, Quality quality, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcherKey = h5.m0_2.a;

        // The hint, track and quality all reach TrackResolveCoroutine selector 1.
        TrackResolveCoroutine coroutine =
                new TrackResolveCoroutine(this, hint, track, quality, null, 1);

        return h5.e0_2.y(o5.d_2.f, coroutine, continuation);
    }

    public final String buildUrl(String endpoint, LinkedHashMap params) {
        char[] delim = {'/'};

        String base = kotlin.text.StringsKt.trimEnd(this.baseUrl, delim);
        String prefix = base + "/" + endpoint + "?";

        Set entrySet = params.entrySet();
        entrySet.getClass();

        // entries joined with '&'
        String joined = kotlin.collections.CollectionsKt.joinToString((Iterable) entrySet, "&", "", "", -1, "...", new ValueConverter(14, this));

        // Entries appear in LinkedHashMap insertion order, joined with '&' and not truncated.
        return prefix + joined;
    }

}
