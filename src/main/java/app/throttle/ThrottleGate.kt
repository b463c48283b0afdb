package app.throttle

/** Remembers when a throttled fetch last ran (ms), so fetchThrottled can skip one too soon after. */
open class ThrottleGate {
    var lastFetchTime: Long? = null
}
