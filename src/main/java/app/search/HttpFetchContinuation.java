/*
 * Runs one of eight small suspend bodies, chosen by variant. Variants 0 through 5 each send a
 * blocking HTTP GET to the URL string held in target, returning the body text on a 2xx status and
 * null otherwise. Variant 6 tests a Recomposer state, and any other variant tests a
 * SharingCommand. invoke calls create to build a fresh instance with the same variant and with the
 * argument stored as target, then runs invokeSuspend on that copy with Unit. The instance that
 * invoke is called on never runs a body itself.
 */
package app.search;

import androidx.compose.runtime.Recomposer;

import kotlinx.coroutines.flow.SharingCommand;

import a5.Logger;

import b0.Formatter;

import kotlin.text.Charsets;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import v.TextIo;

import v4.CloseableUtils;

import kotlin.jvm.functions.Function2;

import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument that create captured: a URL string for variants 0 to 5, a
     * Recomposer.State for 6, or a SharingCommand for any other variant. invokeSuspend casts it to
     * the matching type, so a mismatched value fails with ClassCastException.
     */
    public Object target;
    /**
     * Final, so one instance always runs the same body in invoke, create and invokeSuspend. Any
     * value outside 0 to 6, negative ones included, takes the default branch everywhere.
     */
    public final int variant;

    /**
     * arity is forwarded to SuspendLambda, and create always passes 2, matching the two parameters
     * of invoke.
     */
    public HttpFetchContinuation(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each case casts the first argument to the type its body expects before calling create,
        // so a wrong argument type throws ClassCastException here rather than inside the body.
        switch (this.variant) {
            case 0:
                // The value of invokeSuspend is returned as is: text or null for the HTTP
                // variants, and a Boolean for variant 6 and the default.
                return ((HttpFetchContinuation) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((HttpFetchContinuation) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((HttpFetchContinuation) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((HttpFetchContinuation) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((HttpFetchContinuation) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((HttpFetchContinuation) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((HttpFetchContinuation) create((Recomposer.State) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((HttpFetchContinuation) create((SharingCommand) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch builds a copy that differs from this instance in nothing but the captured
        // value. That value goes into target, not into the body's parameter, which invokeSuspend
        // only checks for a failed result.
        int v = this.variant;
        if (v == 0) {
            HttpFetchContinuation continuation = new HttpFetchContinuation(2, completion, 0);
            continuation.target = value;
            return continuation;
        }
        if (v == 1) {
            HttpFetchContinuation continuation = new HttpFetchContinuation(2, completion, 1);
            continuation.target = value;
            return continuation;
        }
        if (v == 2) {
            HttpFetchContinuation continuation = new HttpFetchContinuation(2, completion, 2);
            continuation.target = value;
            return continuation;
        }
        if (v == 3) {
            HttpFetchContinuation continuation = new HttpFetchContinuation(2, completion, 3);
            continuation.target = value;
            return continuation;
        }
        if (v == 4) {
            HttpFetchContinuation continuation = new HttpFetchContinuation(2, completion, 4);
            continuation.target = value;
            return continuation;
        }
        if (v == 5) {
            HttpFetchContinuation continuation = new HttpFetchContinuation(2, completion, 5);
            continuation.target = value;
            return continuation;
        }
        if (v == 6) {
            HttpFetchContinuation continuation = new HttpFetchContinuation(2, completion, 6);
            continuation.target = value;
            return continuation;
        }
        // Any variant above 6 or below 0 becomes 7 in the copy, and invokeSuspend also sends 7 to
        // its default branch, so the outcome matches the original.
        HttpFetchContinuation continuation = new HttpFetchContinuation(2, completion, 7);
        continuation.target = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Any Throwable from a body, including checked IOExceptions from URL, openConnection or
        // the stream reads, is caught and rethrown unchanged through sneakyThrow.
        try {
            Object result;
            switch (this.variant) {
                case 0:
                    {
                        String url = (String) this.target;
                        // If value is a Result.Failure, its exception is rethrown here, so a
                        // failed resume never opens a connection.
                        ResultKt.throwOnFailure(value);
                        java.net.URLConnection connection = new URL(url).openConnection();
                        // getClass acts as a null check: a null connection throws
                        // NullPointerException before the cast below.
                        connection.getClass();
                        // The cast works only for connections that are HttpURLConnection, such as
                        // http and https; any other scheme throws ClassCastException, which
                        // reaches the caller.
                        final HttpURLConnection httpConnection = (java.net.HttpURLConnection) connection;
                        // Connect timeout is 15 s and read timeout is 30 s. A timeout throws
                        // SocketTimeoutException, which escapes to the caller rather than
                        // producing null.
                        httpConnection.setConnectTimeout(15000);
                        httpConnection.setReadTimeout(30000);
                        httpConnection.setRequestMethod("GET");
                        httpConnection.setRequestProperty("User-Agent", "GDmusic-Android/1.0");
                        httpConnection.setRequestProperty("Accept", "application/json");
                        // getResponseCode sends the request and blocks the current thread until
                        // the status line arrives.
                        int responseCode = httpConnection.getResponseCode();
                        java.io.InputStream inputStream;
                        // A 2xx status reads the normal body; any other status reads the error
                        // stream, so a failure can still carry a body.
                        if (200 <= responseCode && responseCode < 300) {
                            inputStream = httpConnection.getInputStream();
                        } else {
                            // getErrorStream can return null, for instance when the server sent no
                            // body; the null branch below covers that case.
                            inputStream = httpConnection.getErrorStream();
                        }
                        String responseText;
                        if (inputStream != null) {
                            // The body is decoded as UTF-8 whatever charset the response headers
                            // declare.
                            java.io.InputStreamReader reader = new java.io.InputStreamReader(inputStream, Charsets.UTF_8);
                            java.io.BufferedReader bufferedReader = new java.io.BufferedReader(reader, 8192);
                            try {
                                // If reading throws, the reader and the exception are handed to
                                // closeFinally in the finally block, and the same exception is
                                // then rethrown. On success, the reader is closed explicitly after
                                // the try.
                                responseText = TextIo.readAll(bufferedReader);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableUtils.closeFinally(bufferedReader, e);
                                }
                            }
                            // Closing the BufferedReader also closes the InputStreamReader and the
                            // connection stream beneath it.
                            bufferedReader.close();
                        } else {
                            responseText = null;
                        }
                        // A null stream becomes the empty string, so the failure log below prints
                        // an empty body rather than null.
                        String text = responseText != null ? responseText : "";
                        // Success means 200 to 299 inclusive. For example, 200 and 299 return the
                        // text, while 199 and 300 fall through to the failure path.
                        if (200 <= responseCode && responseCode < 300) {
                            return text;
                        }
                        // On failure the status and body are logged through Logger.error and null
                        // is returned. Callers can therefore tell a failed request (null) from a
                        // successful empty body ("").
                        Logger.error("综合线路1请求失败：HTTP ", responseCode, text);
                        return null;
                    }
                // Same request, timeouts and headers as variant 0; only the failure log message
                // differs.
                case 1:
                    {
                        String url = (String) this.target;
                        ResultKt.throwOnFailure(value);
                        java.net.URLConnection connection = new URL(url).openConnection();
                        connection.getClass();
                        final HttpURLConnection httpConnection = (java.net.HttpURLConnection) connection;
                        httpConnection.setConnectTimeout(15000);
                        httpConnection.setReadTimeout(30000);
                        httpConnection.setRequestMethod("GET");
                        httpConnection.setRequestProperty("User-Agent", "GDmusic-Android/1.0");
                        httpConnection.setRequestProperty("Accept", "application/json");
                        int responseCode = httpConnection.getResponseCode();
                        java.io.InputStream inputStream;
                        if (200 <= responseCode && responseCode < 300) {
                            inputStream = httpConnection.getInputStream();
                        } else {
                            inputStream = httpConnection.getErrorStream();
                        }
                        String responseText;
                        if (inputStream != null) {
                            java.io.InputStreamReader reader = new java.io.InputStreamReader(inputStream, Charsets.UTF_8);
                            java.io.BufferedReader bufferedReader = new java.io.BufferedReader(reader, 8192);
                            try {
                                responseText = TextIo.readAll(bufferedReader);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableUtils.closeFinally(bufferedReader, e);
                                }
                            }
                            bufferedReader.close();
                        } else {
                            responseText = null;
                        }
                        String text = responseText != null ? responseText : "";
                        if (200 <= responseCode && responseCode < 300) {
                            return text;
                        }
                        Logger.error("自研线路请求失败：HTTP ", responseCode, text);
                        return null;
                    }
                // Same flow as variant 0, but with a browser-style User-Agent and a broader Accept
                // header. On failure only the status is formatted and logged, through Logger.warn;
                // the body is read but not logged.
                case 2:
                    {
                        String url = (String) this.target;
                        ResultKt.throwOnFailure(value);
                        java.net.URLConnection connection = new URL(url).openConnection();
                        connection.getClass();
                        final HttpURLConnection httpConnection = (java.net.HttpURLConnection) connection;
                        httpConnection.setConnectTimeout(15000);
                        httpConnection.setReadTimeout(30000);
                        httpConnection.setRequestMethod("GET");
                        httpConnection.setRequestProperty(
                                "User-Agent",
                                "Mozilla/5.0 (Linux; Android 14; GDmusic) AppleWebKit/537.36 Chrome/126.0.0.0 Mobile Safari/537.36");
                        httpConnection.setRequestProperty("Accept", "application/json, text/plain, */*");
                        int responseCode = httpConnection.getResponseCode();
                        java.io.InputStream inputStream;
                        if (200 <= responseCode && responseCode < 300) {
                            inputStream = httpConnection.getInputStream();
                        } else {
                            inputStream = httpConnection.getErrorStream();
                        }
                        String responseText;
                        if (inputStream != null) {
                            java.io.InputStreamReader reader = new java.io.InputStreamReader(inputStream, Charsets.UTF_8);
                            java.io.BufferedReader bufferedReader = new java.io.BufferedReader(reader, 8192);
                            try {
                                responseText = TextIo.readAll(bufferedReader);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableUtils.closeFinally(bufferedReader, e);
                                }
                            }
                            bufferedReader.close();
                        } else {
                            responseText = null;
                        }
                        String text = responseText != null ? responseText : "";
                        if (200 <= responseCode && responseCode < 300) {
                            return text;
                        }
                        Logger.warn(Formatter.format("神秘线路1请求失败：HTTP ", responseCode));
                        return null;
                    }
                // Same flow as variant 2, but the read timeout is 25 s instead of 30 s, a Referer
                // header is added, and the Accept and User-Agent values differ slightly.
                case 3:
                    {
                        String url = (String) this.target;
                        ResultKt.throwOnFailure(value);
                        java.net.URLConnection connection = new URL(url).openConnection();
                        connection.getClass();
                        final HttpURLConnection httpConnection = (java.net.HttpURLConnection) connection;
                        httpConnection.setConnectTimeout(15000);
                        // 25 s read timeout, against 30 s in variants 0 to 2.
                        httpConnection.setReadTimeout(25000);
                        httpConnection.setRequestMethod("GET");
                        httpConnection.setRequestProperty(
                                "User-Agent",
                                "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 Chrome/126.0.0.0 Mobile Safari/537.36");
                        httpConnection.setRequestProperty("Accept", "application/json,text/plain,*/*");
                        httpConnection.setRequestProperty("Referer", "https://line-three.example/musicBox/");
                        int responseCode = httpConnection.getResponseCode();
                        java.io.InputStream inputStream;
                        if (200 <= responseCode && responseCode < 300) {
                            inputStream = httpConnection.getInputStream();
                        } else {
                            inputStream = httpConnection.getErrorStream();
                        }
                        String responseText;
                        if (inputStream != null) {
                            java.io.InputStreamReader reader = new java.io.InputStreamReader(inputStream, Charsets.UTF_8);
                            java.io.BufferedReader bufferedReader = new java.io.BufferedReader(reader, 8192);
                            try {
                                responseText = TextIo.readAll(bufferedReader);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableUtils.closeFinally(bufferedReader, e);
                                }
                            }
                            bufferedReader.close();
                        } else {
                            responseText = null;
                        }
                        String text = responseText != null ? responseText : "";
                        if (200 <= responseCode && responseCode < 300) {
                            return text;
                        }
                        Logger.warn(Formatter.format("综合线路3请求失败：HTTP ", responseCode));
                        return null;
                    }
                // Same headers as variant 0, with failure logged as an error together with the
                // body.
                case 4:
                    {
                        String url = (String) this.target;
                        ResultKt.throwOnFailure(value);
                        java.net.URLConnection connection = new URL(url).openConnection();
                        connection.getClass();
                        final HttpURLConnection httpConnection = (java.net.HttpURLConnection) connection;
                        // The shortest timeouts here: 8 s to connect and 15 s to read. An
                        // unreachable host therefore gives up about 7 s sooner than in variant 0.
                        httpConnection.setConnectTimeout(8000);
                        httpConnection.setReadTimeout(15000);
                        httpConnection.setRequestMethod("GET");
                        httpConnection.setRequestProperty("User-Agent", "GDmusic-Android/1.0");
                        httpConnection.setRequestProperty("Accept", "application/json");
                        int responseCode = httpConnection.getResponseCode();
                        java.io.InputStream inputStream;
                        if (200 <= responseCode && responseCode < 300) {
                            inputStream = httpConnection.getInputStream();
                        } else {
                            inputStream = httpConnection.getErrorStream();
                        }
                        String responseText;
                        if (inputStream != null) {
                            java.io.InputStreamReader reader = new java.io.InputStreamReader(inputStream, Charsets.UTF_8);
                            java.io.BufferedReader bufferedReader = new java.io.BufferedReader(reader, 8192);
                            try {
                                responseText = TextIo.readAll(bufferedReader);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableUtils.closeFinally(bufferedReader, e);
                                }
                            }
                            bufferedReader.close();
                        } else {
                            responseText = null;
                        }
                        String text = responseText != null ? responseText : "";
                        if (200 <= responseCode && responseCode < 300) {
                            return text;
                        }
                        Logger.error("官方云端线路请求失败：HTTP ", responseCode, text);
                        return null;
                    }
                // Same timeouts as variant 3, with a Referer header and a different Accept list.
                case 5:
                    {
                        String url = (String) this.target;
                        ResultKt.throwOnFailure(value);
                        java.net.URLConnection connection = new URL(url).openConnection();
                        connection.getClass();
                        final HttpURLConnection httpConnection = (java.net.HttpURLConnection) connection;
                        httpConnection.setConnectTimeout(15000);
                        httpConnection.setReadTimeout(25000);
                        httpConnection.setRequestMethod("GET");
                        httpConnection.setRequestProperty(
                                "User-Agent",
                                "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 Chrome/126.0.0.0 Mobile Safari/537.36");
                        httpConnection.setRequestProperty("Accept", "application/json,text/javascript,*/*;q=0.01");
                        httpConnection.setRequestProperty("Referer", "http://203.0.113.80:18080/");
                        int responseCode = httpConnection.getResponseCode();
                        java.io.InputStream inputStream;
                        if (200 <= responseCode && responseCode < 300) {
                            inputStream = httpConnection.getInputStream();
                        } else {
                            inputStream = httpConnection.getErrorStream();
                        }
                        String responseText;
                        if (inputStream != null) {
                            java.io.InputStreamReader reader = new java.io.InputStreamReader(inputStream, Charsets.UTF_8);
                            java.io.BufferedReader bufferedReader = new java.io.BufferedReader(reader, 8192);
                            try {
                                responseText = TextIo.readAll(bufferedReader);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableUtils.closeFinally(bufferedReader, e);
                                }
                            }
                            bufferedReader.close();
                        } else {
                            responseText = null;
                        }
                        String text = responseText != null ? responseText : "";
                        if (200 <= responseCode && responseCode < 300) {
                            return text;
                        }
                        // The failure warning is a fixed message carrying neither the status nor
                        // the body, so only the null return tells the caller the request failed.
                        Logger.warn("当前线路不可用");
                        return null;
                    }
                // Returns Boolean true only when the captured Recomposer state is ShutDown; every
                // other state gives false.
                case 6:
                    ResultKt.throwOnFailure(value);
                    result = ((Recomposer.State) this.target) == Recomposer.State.ShutDown;
                    break;
                // Returns true for any SharingCommand except START, so STOP and
                // STOP_AND_RESET_REPLAY_CACHE both give true.
                default:
                    ResultKt.throwOnFailure(value);
                    result = ((SharingCommand) this.target) != SharingCommand.START;
                    break;
            }
            // Only variant 6 and the default reach this line, with their boolean boxed into
            // result; the HTTP variants return from inside their own cases.
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and this
        // method never returns. Callers write throw sneakyThrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
