/*
 * Fetches the update JSON over HTTP on the IO dispatcher and returns an UpdateInfo only when its
 * versionCode is above the configured one; load(), the ThrottleSource entry point, runs check with
 * the settings given at construction. A non-200 status, an I/O failure or malformed JSON all give
 * null.
 */
package app.update

import app.throttle.ThrottleSource
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the update document (JSON: title, version, versionCode, notes, forceUpdate, url) and offers
 * its version when it is newer than this build's. A document that can't be had offers nothing.
 */
class UpdateChecker(private val settings: UpdateSettings = UpdateSettings()) : ThrottleSource {
    suspend fun check(settings: UpdateSettings): UpdateInfo? = withContext(Dispatchers.IO) {
        try {
            val connection = URL(settings.url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                // This return still passes through the finally block, so the connection is
                // disconnected here too.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return@withContext null
                val doc = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                // getString and getInt throw JSONException when version, versionCode or url is
                // missing, which the catch turns into null; a missing title or notes becomes "".
                val info = UpdateInfo(
                    doc.optString("title"),
                    doc.getString("version"),
                    doc.getInt("versionCode"),
                    doc.optString("notes"),
                    doc.optBoolean("forceUpdate"),
                    doc.getString("url")
                )
                // With a document versionCode of 3 and a settings versionCode of 1, the info is
                // offered; equal codes give null.
                if (info.versionCode > settings.versionCode) info else null
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        }
    }

    override suspend fun load(): UpdateInfo? = check(settings)
}
