// Stand-in for a selection handle's tap callback as the library copy
// app/music/fetch/PlayerStateCollector names it; compile-only.
package selection

fun interface TapTarget {
    fun onTap()
}
