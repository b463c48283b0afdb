package app.playback2

// The player screens' name for the service's command side.
typealias PlaybackController = PlaybackServiceController
