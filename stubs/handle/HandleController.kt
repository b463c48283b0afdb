// Stand-in for a text-field handle's state holder as the library copy
// app/music/fetch/PlayerStateCollector names it; compile-only.
package handle

class HandleController(val state: Any)
