package model

/** The state whose items app/lyrics/TrackResolveCoroutine's kind 6 replaces. */
data class AppState(val items: List<*> = emptyList<Any?>())
