/*
 * Performs one blocking HTTP exchange as a coroutine body, with kind choosing the variant. c is
 * the entry point: it builds a new HttpFetch of the same kind bound to the caller's continuation,
 * stores the URL and the headers or body in url and payload, and runs m at once. The instance that
 * receives c therefore only acts as a factory. For kind 0 and for the POST, m opens the
 * connection, applies timeouts and headers, reads the whole reply as UTF-8 text and returns it on
 * a 2xx status. Any other status calls a5.a_2.l and leaves the result null. Kind 1 hands reading
 * entirely to NetworkClient.readResponse. Any throwable escaping m is rethrown unchanged through
 * sneakyThrow.
 */
package app.search;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

/**
 * Suspendable HTTP request. {@code kind} selects the variant: 0 is a GET with the given headers,
 * 1 is a GET over the stable line, any other value is a JSON POST with the given body.
 */
public final class HttpFetch extends q4.i_2 implements x4.q_2 {
    /**
     * Set only on the copy created in c, before m runs. The factory instance keeps url and payload
     * null.
     */
    public String url;
    /**
     * Holds a header Map for kinds 0 and 1 and the request body String for every other kind. m
     * casts it by kind, so a mismatched type fails with a ClassCastException.
     */
    public Object payload;
    public final int kind;

    public HttpFetch(int arity, kotlin.coroutines.Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        // o is the URL, o1 is the header map or the body depending on kind, and o2 is the caller's
        // continuation.
        int kind = this.kind;
        String url = (String) o;
        switch (kind) {
            case 0:
                {
                    Map headers = (Map) o1;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
                    HttpFetch httpFetch = new HttpFetch(3, continuation, 0);
                    httpFetch.url = url;
                    httpFetch.payload = headers;
                    // Calling m directly with Unit runs the whole request on the current thread
                    // before c returns.
                    return httpFetch.m(kotlin.Unit.INSTANCE);
                }
            case 1:
                {
                    Map headers = (Map) o1;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
                    HttpFetch httpFetch = new HttpFetch(3, continuation, 1);
                    httpFetch.url = url;
                    httpFetch.payload = headers;
                    return httpFetch.m(kotlin.Unit.INSTANCE);
                }
            default:
                {
                    String requestBody = (String) o1;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
                    // Any kind other than 0 or 1 becomes 2 on the copy, which still reaches the
                    // POST branch of m.
                    HttpFetch httpFetch = new HttpFetch(3, continuation, 2);
                    httpFetch.url = url;
                    httpFetch.payload = requestBody;
                    return httpFetch.m(kotlin.Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object m(Object o) {
        try {
            int kind = this.kind;
            String body = "";
            String result = null;
            switch (kind) {
                case 0:
                    {
                        String url = this.url;
                        Map headers = (Map) payload;
                        // throwOnFailure rethrows when o is a failed Result, so no connection is
                        // opened in that case.
                        kotlin.ResultKt.throwOnFailure(o);
                        URLConnection connection = new URL(url).openConnection();
                        HttpURLConnection httpConnection = (HttpURLConnection) connection;
                        httpConnection.setConnectTimeout(15000);
                        httpConnection.setReadTimeout(20000);
                        // Header values must be Strings. setRequestProperty replaces any earlier
                        // value of the same name.
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                            httpConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                        int responseCode = httpConnection.getResponseCode();
                        InputStream inputStream;
                        // A reply that is not 2xx is still read, from the error stream, so its
                        // body can be checked below. A null error stream leaves the body as "".
                        if (200 <= responseCode && responseCode < 300) {
                            inputStream = httpConnection.getInputStream();
                        } else {
                            inputStream = httpConnection.getErrorStream();
                        }
                        String text;
                        if (inputStream != null) {
                            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, kotlin.text.Charsets.UTF_8);
                            BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
                            try {
                                text = kotlin.io.TextStreamsKt.readText(reader);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(reader, e);
                                }
                            }
                            // The reader, and with it the stream, is closed here on success. On
                            // failure, closeFinally closes it with the error attached before
                            // rethrowing.
                            reader.close();
                        } else {
                            text = null;
                        }
                        if (text != null) {
                            body = text;
                        }
                        // A 403 carrying a "Just a moment" page is a Cloudflare challenge.
                        if (responseCode == 403 && kotlin.text.StringsKt.contains(body, "Just a moment", true)) {
                            // This is the only branch that looks at the body; the match is
                            // case-insensitive. The message goes to a5.a_2.l and result stays
                            // null.
                            a5.a_2.l("API\u7ebf\u8def\u88ab Cloudflare \u9632\u62a4\u62e6\u622a");
                        } else if (200 <= responseCode && responseCode < 300) {
                            result = body;
                        } else {
                            // Any other status, such as 404 or 500, passes the status code into
                            // the message, and result stays null.
                            a5.a_2.l(b0.e_2.g("API\u7ebf\u8def\u8bf7\u6c42\u5931\u8d25\uff1aHTTP ", responseCode));
                        }
                        return result;
                    }
                case 1:
                    {
                        String url = this.url;
                        Map headers = (Map) payload;
                        kotlin.ResultKt.throwOnFailure(o);
                        kotlin.text.Regex pattern = TidalLyricsProvider.pattern;
                        URLConnection connection = new URL(url).openConnection();
                        HttpURLConnection httpConnection = (HttpURLConnection) connection;
                        // Unlike kind 0, this branch sets GET explicitly, follows redirects and
                        // allows 30 s for reading. Its own User-Agent is set before the caller's
                        // headers, so a caller's User-Agent entry replaces it.
                        httpConnection.setRequestMethod("GET");
                        httpConnection.setConnectTimeout(15000);
                        httpConnection.setReadTimeout(30000);
                        httpConnection.setInstanceFollowRedirects(true);
                        httpConnection.setRequestProperty("User-Agent",
                                "Mozilla/5.0 (Linux; Android 14; GDmusic) AppleWebKit/537.36 Chrome/126.0.0.0 Mobile Safari/537.36");
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                            httpConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                        // Reading, status checking and error reporting for this line are left to
                        // NetworkClient.readResponse.
                        return app.net.NetworkClient.readResponse(httpConnection, "\u7a33\u5b9a\u7ebf\u8def1\u8bf7\u6c42\u5931\u8d25");
                    }
                default:
                    {
                        String url = this.url;
                        String requestBody = (String) payload;
                        kotlin.ResultKt.throwOnFailure(o);
                        URLConnection connection = new URL(url).openConnection();
                        HttpURLConnection httpConnection = (HttpURLConnection) connection;
                        httpConnection.setConnectTimeout(15000);
                        // The POST allows 25 s for reading. Its body is sent as UTF-8 under a JSON
                        // Content-Type.
                        httpConnection.setReadTimeout(25000);
                        httpConnection.setRequestMethod("POST");
                        httpConnection.setDoOutput(true);
                        httpConnection.setRequestProperty("User-Agent",
                                "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 Chrome/126.0.0.0 Mobile Safari/537.36");
                        httpConnection.setRequestProperty("Accept", "application/json,text/javascript,*/*;q=0.01");
                        httpConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                        httpConnection.setRequestProperty("Referer", "http://203.0.113.1:18080/");
                        // getOutputStream connects and sends the request headers, so every request
                        // property must be set before this call.
                        OutputStream outputStream = httpConnection.getOutputStream();
                        Charset charset;
                        try {
                            // charset is assigned inside the try so it is definitely set for
                            // decoding the reply below with the same UTF-8.
                            charset = kotlin.text.Charsets.UTF_8;
                            byte[] bytes = requestBody.getBytes(charset);
                            outputStream.write(bytes);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(outputStream, e);
                            }
                        }
                        // Closing the stream completes the request body before getResponseCode
                        // waits for the reply.
                        outputStream.close();
                        int responseCode = httpConnection.getResponseCode();
                        InputStream inputStream;
                        if (200 <= responseCode && responseCode < 300) {
                            inputStream = httpConnection.getInputStream();
                        } else {
                            inputStream = httpConnection.getErrorStream();
                        }
                        String text;
                        if (inputStream != null) {
                            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                            BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
                            try {
                                text = kotlin.io.TextStreamsKt.readText(reader);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(reader, e);
                                }
                            }
                            reader.close();
                        } else {
                            text = null;
                        }
                        if (text != null) {
                            body = text;
                        }
                        // Unlike kind 0, the body of a reply that is not 2xx is read but not used.
                        // One fixed message goes to a5.a_2.l, without the status code.
                        if (200 <= responseCode && responseCode < 300) {
                            result = body;
                        } else {
                            a5.a_2.l("\u5f53\u524d\u7ebf\u8def\u4e0d\u53ef\u7528");
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave m as they are, even though m declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
