// Stand-ins for foundation's animated target and state owner as MusicRequestTask's library cases
// (issue 13) name them; compile-only.
package app.foundation

interface AnimatedTarget

interface StateOwner
