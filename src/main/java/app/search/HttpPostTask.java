/*
 * Sends a UTF-8 POST body with caller headers to a URL and returns what NetworkClient.readResponse
 * makes of the connection. i copies its three inputs into a fresh instance and runs m at once, and
 * m does all the blocking network work in one pass.
 */
package app.search;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

/**
 * POSTs body to url with the given headers and returns NetworkClient.readResponse on the connection. Any failure,
 * checked or not, is rethrown unchanged.
 */
public final class HttpPostTask extends q4.i_2 implements x4.r_2 {
    /**
     * The inputs of one request; i sets them on a fresh copy before m reads them.
     */
    public Map headers;
    public String body;
    public String url;

    @Override
    public final Object i(Object arg0, Object arg1, Object arg2, Object arg3) {
        // A new instance with label 4 and the caller's continuation is built for each call, so
        // each request gets its own fields.
        HttpPostTask copy = new HttpPostTask(4, (kotlin.coroutines.Continuation) arg3);
        copy.url = (String) arg0;
        copy.body = (String) arg1;
        copy.headers = (Map) arg2;
        return copy.m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        // retrieve seed values
        String inputUrl = this.url;
        String inputBody = this.body;
        Map inputHeaders = this.headers;

        try {
            // Rethrows if the resumed value is a failure, before any connection is opened.
            kotlin.ResultKt.throwOnFailure(result);
            kotlin.text.Regex pattern = TidalLyricsProvider.pattern;

            URL javaUrl = new URL(inputUrl);

            URLConnection conn = javaUrl.openConnection();
            HttpURLConnection connection = (HttpURLConnection) conn;

            connection.setRequestMethod("POST");
            // 15 s to connect and 30 s to read. Either timeout surfaces as an exception that the
            // outer catch rethrows.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            // Required before getOutputStream, which would otherwise refuse to send a body.
            connection.setDoOutput(true);

            // The default agent is set before the caller's headers, so a User-Agent entry in
            // headers replaces it.
            connection.setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Linux; Android 14; SampleApp) AppleWebKit/537.36 " +
                            "Chrome/126.0.0.0 Mobile Safari/537.36"
            );

            for (Object o : inputHeaders.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                connection.setRequestProperty((String) entry.getKey(),
                        (String) entry.getValue());
            }

            // write the body, closing the stream afterwards
            OutputStream output = connection.getOutputStream();
            // If the write fails, closeFinally closes the stream and the write failure is the
            // exception that propagates. On success, the stream is closed after this block.
            try {
                byte[] bytes = inputBody.getBytes(kotlin.text.Charsets.UTF_8);
                bytes.getClass();
                output.write(bytes);
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(output, t);
                }
            }
            output.close();

            // The fixed string is the failure message handed to readResponse.
            return app.net.NetworkClient.readResponse(connection, "稳定线路1 token 请求失败");

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves unchanged and
     * unwrapped. The RuntimeException return type lets the caller write throw sneakyThrow(t), so
     * the catch block ends in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }


    public HttpPostTask(int label, kotlin.coroutines.Continuation completion) {
        super(label, completion);
    }
}
