package app.music.fetch

import app.codec.LineType
import app.search.ApiClient
import app.search.ContentSource
import app.search.CustomApiClient
import app.search.NeteaseSource
import app.search.OfficialSource

// The search clients' members under the names that MusicRequestTask's app cases call.

/** A line's type, under the name that the cases give it. */
val app.search.MusicSource.line: LineType get() = provider

/** The API line's GET (its fetcher) with the given headers. */
@Suppress("UNCHECKED_CAST")
suspend fun ContentSource.httpGet(url: String, headers: Map<*, *>): Any? =
    (fetcher as suspend (String, Map<String, String>) -> Any?)(url, headers as Map<String, String>)

/** The comprehensive line's GET (its transport). */
@Suppress("UNCHECKED_CAST")
suspend fun ApiClient.request(url: String): Any? = (transport as suspend (String) -> Any?)(url)

/** The custom line's GET (its transport). */
@Suppress("UNCHECKED_CAST")
suspend fun CustomApiClient.request(url: String): Any? = (transport as suspend (String) -> Any?)(url)

/** The official line's GET (its client). */
@Suppress("UNCHECKED_CAST")
suspend fun OfficialSource.request(url: String): Any? = (client as suspend (String) -> Any?)(url)

/** Comprehensive line 2's GD-protocol request. */
suspend fun NeteaseSource.Companion.request(client: NeteaseSource, params: LinkedHashMap<String, String>): String? =
    client.request(params)

/** A response with its JSONP wrapper stripped. */
fun NeteaseSource.Companion.cleanResponse(text: String): String = unwrapJson(text)
