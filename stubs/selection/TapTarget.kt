// Stand-in for a selection handle's tap callback as the library copy
// app/music/fetch/PlayerStateCollector (issue 13) names it; compile-only.
package selection

fun interface TapTarget {
    fun onTap()
}
