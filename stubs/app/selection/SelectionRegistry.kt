// Stand-in for Compose's selection registrar as MusicRequestTask's library cases name
// it; compile-only.
package app.selection

class SelectionRegistry
