package api

import app.codec.SiteRoute

// The API names that app/lyrics/TrackResolveCoroutine's kinds 2 and 6 take. A route is the site
// route that a song or the settings carry.
typealias ApiRoute = SiteRoute

/** The API that kind 6 loads the home items from, with its cache and settings. */
interface ApiService {
    suspend fun loadItems(cache: ApiCache, settings: ApiSettings): List<*>
}

/** The cache that kind 6's load goes through. */
interface ApiCache

/** The settings that kind 6's load uses. */
interface ApiSettings
