package app.playback2

// The player screens' name for the service's command side.
typealias PlaybackController = PlaybackServiceController

// The search queue's name for the service session that takes the resolved queue.
typealias PlayerSession = PlaybackServiceController
