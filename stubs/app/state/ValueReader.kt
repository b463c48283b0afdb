// Stand-in for a snapshotFlow reader of foundation state as MusicRequestTask's case 15
// names it; compile-only.
package app.state

import app.foundation.StateOwner

class ValueReader(val owner: StateOwner, val id: Int) : () -> Any? {
    override fun invoke(): Any? = owner
}
