// Stand-ins for Compose's pointer-input scope, node and change as MusicRequestTask's library cases
// name them; the real library runs its own copies, so these only compile.
package app.input

interface PointerScope

interface PointerNode : PointerScope

class PointerChange(val position: Long)
