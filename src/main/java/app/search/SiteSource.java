package app.search;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.SiteRoute;

/**
 * The site line's requests: signed form POSTs to a SiteRoute's api.php (types=search, autosource,
 * url, pic, lyric) and the reading of their answers. GdStudioApi's static helpers hand on to these.
 */
public final class SiteSource {
    public final LineType provider = LineType.SITE;

    /** Sign request of the site line: the time, then the first 16 hex digits of SHA-256 over keyword|host|time. */
    public static String signature(String keyword, String host, long time) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((keyword + "|" + host + "|" + time).getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder().append(time).append('.');
            for (int i = 0; i < 8; i++) {
                out.append(String.format("%02x", digest[i] & 0xFF));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Percent-encodes every UTF-8 byte but A-Z, a-z, 0-9, '-', '_', '.' and '~'. */
    public static String urlEncode(String text) {
        StringBuilder out = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '-' || c == '_' || c == '.' || c == '~') {
                out.append((char) c);
            } else {
                out.append('%').append(String.format("%02X", c));
            }
        }
        return out.toString();
    }

    /** The route's api.php, or the same path on the server that ApiBase points at. */
    public static String endpoint(SiteRoute route) {
        return ApiBase.of(route.url);
    }

    /** The body of a signed request of the given type for one id, with extra fields such as br or size. */
    public String buildRequest(String type, String id, MusicSource source, SiteRoute route, long time, Map<String, String> extra) {
        String encodedId = urlEncode(id);
        StringBuilder body = new StringBuilder("types=").append(type)
                .append("&source=").append(urlEncode(source.apiName))
                .append("&id=").append(encodedId);
        for (Map.Entry<String, String> entry : extra.entrySet()) {
            body.append('&').append(urlEncode(entry.getKey())).append('=').append(urlEncode(entry.getValue()));
        }
        return body.append("&s=").append(signature(encodedId, route.host, time)).toString();
    }

    /** The route's server time in ms (types=time); the local time when the server gives none. */
    public static long requestTime(Object api, SiteRoute route) {
        try {
            JSONObject json = new JSONObject(unwrapPayload(fetch(api, route, "types=time").trim()));
            long time = json.optLong("time", 0L);
            return time > 0 ? time : System.currentTimeMillis();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    /** POSTs a form body to the route and returns the answer; a status other than 2xx throws. */
    public static String fetch(Object api, SiteRoute route, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint(route)).openConnection();
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        connection.setDoOutput(true);
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 Chrome/126.0.0.0 Mobile Safari/537.36");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        connection.setRequestProperty("Referer", "https://" + route.host + "/");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        InputStream in = code >= 200 && code < 300 ? connection.getInputStream() : connection.getErrorStream();
        String text = in == null ? "" : readText(in);
        if (code < 200 || code >= 300) {
            throw new IOException("site line request failed: HTTP " + code);
        }
        return text;
    }

    static String readText(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** Unwraps a JSONP answer such as cb({...}); to the JSON inside; other text is only trimmed. */
    public static String unwrapPayload(String text) {
        String trimmed = text.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            return trimmed;
        }
        int open = trimmed.indexOf('(');
        int close = trimmed.lastIndexOf(')');
        return open >= 0 && close > open ? trimmed.substring(open + 1, close).trim() : trimmed;
    }

    /** The first value under the keys, searched depth-first; a plain-text answer is the value itself. */
    public static String parseResponse(Object api, String text, java.util.List<String> keys) {
        String body = unwrapPayload(text);
        if (body.isEmpty()) {
            return null;
        }
        if (!body.startsWith("{") && !body.startsWith("[")) {
            return body;
        }
        try {
            return find(body.startsWith("{") ? new JSONObject(body) : new JSONArray(body), keys);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    static String find(Object node, java.util.List<String> keys) {
        if (node instanceof JSONObject) {
            JSONObject json = (JSONObject) node;
            for (String key : keys) {
                Object value = json.opt(key);
                if (value instanceof String || value instanceof Number) {
                    String text = String.valueOf(value).trim();
                    if (!text.isEmpty()) {
                        return text;
                    }
                }
            }
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String found = find(json.opt(it.next()), keys);
                if (found != null) {
                    return found;
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                String found = find(array.opt(i), keys);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first non-blank value under the keys; an array of names is joined with "/". */
    public static String firstNonBlank(JSONObject json, String... keys) {
        for (String key : keys) {
            Object value = json.opt(key);
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                StringBuilder joined = new StringBuilder();
                for (int i = 0; i < array.length(); i++) {
                    Object item = array.opt(i);
                    String text = item instanceof JSONObject ? ((JSONObject) item).optString("name") : array.optString(i);
                    if (!text.trim().isEmpty()) {
                        joined.append(joined.length() == 0 ? "" : "/").append(text.trim());
                    }
                }
                if (joined.length() > 0) {
                    return joined.toString();
                }
            } else if (value != null && value != JSONObject.NULL) {
                String text = String.valueOf(value).trim();
                if (!text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    /** A URL as it can be fetched: "\/" unescaped, "//host/..." given https; null for an id that is no URL. */
    public static String normalizeUrl(String url, MusicSource source) {
        String text = url.trim().replace("\\/", "/");
        if (text.startsWith("//")) {
            return "https:" + text;
        }
        return text.startsWith("http://") || text.startsWith("https://") ? text : null;
    }

    /** A cover that a pic id gives without a request: the id when it is itself a URL. */
    public static String directCoverUrl(String picId, MusicSource source) {
        return picId == null || picId.trim().isEmpty() ? null : normalizeUrl(picId, source);
    }

    /** Downloads and decodes a cover; error statuses throw, undecodable data gives null. */
    public static Bitmap loadBitmap(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        connection.setRequestProperty("User-Agent", "Mozilla/5.0");
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The platform whose code (or name) is given, or null. */
    public static MusicSource findSourceByCode(String code) {
        if (code == null) {
            return null;
        }
        for (MusicSource source : MusicSource.values()) {
            if (source.code.equalsIgnoreCase(code.trim()) || source.name().equalsIgnoreCase(code.trim())) {
                return source;
            }
        }
        return null;
    }

    /** Whole seconds from duration, durationSeconds, time, interval or dt; values above 10000 are ms. */
    public static Integer parseDurationSeconds(JSONObject json) {
        String raw = firstNonBlank(json, "duration", "durationSeconds", "time", "interval", "dt");
        if (raw == null) {
            return null;
        }
        try {
            long value = Long.parseLong(raw);
            return (int) (value > 10000L ? value / 1000L : value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
