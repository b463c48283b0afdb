// Stand-ins for the ripple/indication node, its animation and target as MusicRequestTask's cases
// 8 and 9 name them; compile-only.
package app.indication

import app.interaction.PressEvent

interface AnimationRunner {
    suspend fun run()
}

class EffectNode {
    val animations: MutableMap<PressEvent, AnimationRunner> = LinkedHashMap()
}

interface IndicationTarget
