// Stand-ins for foundation's animated target and state owner as MusicRequestTask's library cases
// name them; compile-only.
package app.foundation

interface AnimatedTarget

interface StateOwner
