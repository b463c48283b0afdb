// Stand-in for the platform's pending-apply flag of the global snapshot as MusicRequestTask's
// case 23 names it; compile-only.
package app.platform

import java.util.concurrent.atomic.AtomicBoolean

object SnapshotSignals {
    val sent = AtomicBoolean(false)
}
