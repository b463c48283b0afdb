// Stand-in for Compose's selection registrar as MusicRequestTask's library cases (issue 13) name
// it; compile-only.
package app.selection

class SelectionRegistry
