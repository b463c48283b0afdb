package app.throttle

/** What fetchThrottled loads: a result, or null when there is nothing to publish. */
interface ThrottleSource {
    suspend fun load(): ThrottleResult?
}
