// Stand-in for the snapshot system's private globals as MusicRequestTask's case 23
// names them; advanceGlobal hands on to the real runtime's Snapshot.sendApplyNotifications.
package app.snapshot

import androidx.compose.runtime.snapshots.Snapshot

class GlobalSnapshotRecord {
    var modified: MutableSet<Any>? = null
}

object SnapshotKernel {
    val lock = Any()

    val global = GlobalSnapshotRecord()

    fun advanceGlobal() {
        Snapshot.sendApplyNotifications()
    }
}
