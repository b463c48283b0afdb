package app.update

import app.search.ApiBase
import app.throttle.ThrottleGate

/**
 * Where the update document is and which version this build is. The document lies on the API's
 * base (ApiBase's setting points it at another server).
 */
data class UpdateSettings(
    val url: String = ApiBase.of("http://203.0.113.10:18080/update.json"),
    val versionCode: Int = 1,
    val versionName: String = "1.0.0"
) : ThrottleGate()
