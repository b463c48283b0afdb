/*
 * Client for a JSON music API reached through a fixed base URL, tagged with the COMPREHENSIVE line
 * type. The constructor sets the base URL, a transport function and that type, and none of the
 * three fields changes afterwards. search and resolveTrack wrap their inputs in a ResumableTask or
 * MusicRequestTask built around this client, then hand that block and the caller's continuation to
 * h5.e0_2.y. The static helpers build request URLs, percent-encode text and pull the first
 * non-blank string out of nested JSON objects and arrays.
 */
package app.search;

import app.convert.ValueConverter;
import app.music.fetch.MusicRequestTask;
import app.codec.LineType;
import app.codec.Quality;
import app.codec.Song;
import app.codec.MusicSource;
import app.lyrics.ResumableTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiClient implements MusicApi {

    public final String baseUrl;
    public final kotlin.jvm.functions.Function2 transport;
    public final LineType mode;

    public ApiClient() {
        // Resolved once through ApiBase.of from a fixed default. buildUrl strips any trailing '/'
        // from it before it appends a path.
        this.baseUrl = ApiBase.of("http://203.0.113.10:18080");
        this.transport = new HttpFetchContinuation(2, null, 0);
        // getProvider reports this value unchanged.
        this.mode = LineType.COMPREHENSIVE;
    }

    public static final String buildUrl(ApiClient client, String path, LinkedHashMap params) {
        // base URL without trailing '/' + "/" + path + "?"
        String trimmedBase = kotlin.text.StringsKt.trimEnd(client.baseUrl, '/');
        // trimEnd removes every trailing '/', so a base ending in "//" still gets exactly one
        // separator before the path.
        String prefix = trimmedBase + "/" + path + "?";

        // The limit of -1 in the join below means no truncation, so every entry is kept and the
        // "..." marker never appears.
        Set entrySet = params.entrySet();

        // query parameters joined with '&'
        String query = kotlin.collections.CollectionsKt.joinToString((Iterable) entrySet, "&", "", "", -1, "...", new ValueConverter(13, client));

        return prefix + query;
    }

    /**
     * Percent-encodes the UTF-8 bytes of s and keeps only ASCII letters, digits and - _ . ~ as
     * they are. For example, "a b/é" becomes "a%20b%2F%C3%A9", and a space always becomes %20,
     * never '+'.
     */
    public static String urlEncode(String s) {
        byte[] bytes = s.getBytes(kotlin.text.Charsets.UTF_8);
        bytes.getClass();

        // Three characters per byte is the worst case, reached when every byte is escaped.
        StringBuilder sb = new StringBuilder(bytes.length * 3);

        for (byte b : bytes) {
            // The mask turns a signed byte into 0..255, so (byte) -61 becomes 195 and prints as
            // "C3". Without it, %02X would print a negative Integer as eight hex digits.
            int v = b & 0xFF;

            boolean safe = (v >= 65 && v < 91) ||
                    (v >= 97 && v < 123) ||
                    (v >= 48 && v < 58) ||
                    (v == 45) ||
                    (v == 95) ||
                    (v == 46) ||
                    (v == 126);

            if (safe) {
                sb.append((char) v);
            } else {
                sb.append('%');

                // "%02X"
                Object[] args = new Object[]{v};
                // %02X pads to two upper-case digits, so 10 becomes "0A".
                String hex = String.format("%02X", Arrays.copyOf(args, 1));
                sb.append(hex);
            }
        }

        return sb.toString();
    }

    /**
     * Finds the first non-blank string in a JSON tree. In an object, the candidate keys are tried
     * in list order, and only if none gives text is every value searched depth-first in the order
     * keys() yields them. Example: {"data":{"url":"x"}} with keys ["url"] misses at the top level,
     * then recurses into "data" and returns "x". A non-null result is never blank.
     */
    public static String extractString(Object node, List keyCandidates) {
        // If it's a JSONObject
        if (node instanceof JSONObject) {
            JSONObject obj = (JSONObject) node;

            // 1) keyCandidates direct
            Iterator<String> iterator = keyCandidates.iterator();
            String direct = null;
            while (iterator.hasNext()) {
                String key = iterator.next();
                // optString returns "" for a missing key, so a missing key and a blank one both
                // fall through to the next candidate. A number or nested object under a candidate
                // key yields its text form.
                String val = obj.optString(key);
                val.getClass();
                if (kotlin.text.StringsKt.isBlank(val)) {
                    val = null;
                }
                if (val != null) {
                    direct = val;
                    break;
                }
            }

            // 2) traverse all values
            if (direct == null) {
                // Reached only when no candidate key matched. The walk stops at the first child
                // that yields text.
                Iterator keys = obj.keys();
                keys.getClass();
                f5.a_2 keySequence = (f5.a_2) f5.k_2.P(keys);
                Iterator<String> childIter = (Iterator<String>) keySequence.iterator();

                while (childIter.hasNext()) {
                    String childKey = childIter.next();
                    String childValue = extractString(obj.opt(childKey), keyCandidates);
                    if (childValue != null) {
                        return childValue;
                    }
                }
            }
            return direct;
        }

        // If it's a JSONArray
        if (node instanceof JSONArray) {
            JSONArray arr = (JSONArray) node;
            int len = arr.length();

            // Elements are scanned by index and the first hit wins; an empty array gives null.
            for (int i = 0; i < len; i++) {
                String childValue = extractString(arr.opt(i), keyCandidates);
                if (childValue != null && !kotlin.text.StringsKt.isBlank(childValue)) {
                    return childValue;
                }
            }
            return null;
        }

        // If it is a blank String -> return null
        if (node instanceof String) {
            String s = (String) node;
            if (kotlin.text.StringsKt.isBlank(s)) {
                s = null;
            }
            return s;
        }

        // Numbers, booleans and JSONObject.NULL that are not read through a candidate key end up
        // here and give null.
        return null;
    }

    /**
     * Tries the keys in the given order and returns the first usable text. An array value becomes
     * its non-blank elements joined with '/', so ["A"," ","B"] gives "A/B", while [] or [""] count
     * as missing. Any other value goes through optString, and blank means missing. With no keys or
     * no match, the result is null.
     */
    public static String optFirstString(JSONObject json, String... keys) {
        int idx = 0;
        int length = keys.length;

        while (idx < length) {
            String key = keys[idx];
            Object candidate = json.opt(key);

            String result;

            if (candidate instanceof JSONArray) {
                java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();

                JSONArray arr = (JSONArray) candidate;
                int len = arr.length();
                int i = 0;
                while (i < len) {
                    builder.add(arr.optString(i));
                    i++;
                }

                java.util.List songList = kotlin.collections.CollectionsKt.build(builder);

                // filter blank
                ArrayList<String> filtered = new ArrayList<>();
                ListIterator it = songList.listIterator(0);

                while (true) {
                    java.util.Iterator lit = (java.util.Iterator) it;
                    if (!lit.hasNext()) break;

                    String item = (String) lit.next();
                    item.getClass();
                    if (!kotlin.text.StringsKt.isBlank(item)) {
                        filtered.add(item);
                    }
                }

                // There is no length limit, so every kept element appears in the joined text.
                result = kotlin.collections.CollectionsKt.joinToString(filtered, "/", "", "", -1, "...", null);
                if (kotlin.text.StringsKt.isBlank(result)) {
                    result = null;
                }
            } else {
                String value = json.optString(key);
                value.getClass();
                if (kotlin.text.StringsKt.isBlank(value)) {
                    value = null;
                }
                result = value;
            }

            if (result != null) {
                return result;
            }

            idx++;
        }

        return null;
    }

    /**
     * Only apiPath reaches ResumableTask selector 5; hint is not passed on. The result is whatever
     * h5.e0_2.y returns for that block and cont.
     */
    @Override
    public final Object search(String apiPath, MusicSource hint, kotlin.coroutines.Continuation cont) {
        kotlinx.coroutines.CoroutineDispatcher key = h5.m0_2.a;

        return h5.e0_2.y(o5.d_2.f, new ResumableTask(this, apiPath, null, 5), cont);
    }

    @Override
    public final LineType getProvider() {
        return this.mode;
    }

    /**
     * meta and format go into MusicRequestTask selector 3 together with this client; hint is not
     * used.
     */
    @Override
    public final Object resolveTrack(Song meta, MusicSource hint, Quality format, kotlin.coroutines.Continuation cont) {
        kotlinx.coroutines.CoroutineDispatcher ctx = h5.m0_2.a;

        return h5.e0_2.y(o5.d_2.f, new MusicRequestTask(this, meta, format, null, 3), cont);
    }
}
