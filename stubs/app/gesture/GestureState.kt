// Stand-in for Compose's text-selection gesture state as MusicRequestTask's case 0
// names it; compile-only.
package app.gesture

class GestureState {
    var viewSettings: Any? = null
}
