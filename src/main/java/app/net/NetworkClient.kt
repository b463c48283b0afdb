package app.net

import android.content.Context
import app.search.HttpFetch
import app.search.HttpPostTask
import java.net.HttpURLConnection

/**
 * The stable line's HTTP client: GETs through HttpFetch's stable-line variant and POSTs through
 * HttpPostTask, each with the caller's headers. Both give the answer's text and throw on an
 * error status.
 */
@Suppress("UNCHECKED_CAST")
class NetworkClient(val context: Context) {
    suspend fun get(url: String, headers: Map<String, String> = emptyMap()): String =
        (HttpFetch(3, null, 1) as suspend (String, Map<String, String>) -> String)(url, headers)

    suspend fun post(url: String, body: String, headers: Map<String, String> = emptyMap()): String =
        (HttpPostTask(4, null) as suspend (String, String, Map<String, String>) -> String)(url, body, headers)

    companion object {
        /** The answer's text; a status other than 2xx throws with the caller's message, the status and the answer. */
        @JvmStatic
        fun readResponse(connection: HttpURLConnection, message: String): String {
            try {
                val code = connection.responseCode
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
                check(code in 200..299) { "$message: HTTP $code ${text.take(200)}".trim() }
                return text
            } finally {
                connection.disconnect()
            }
        }
    }
}
