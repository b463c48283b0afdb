// Stand-in for Compose foundation's text selection state, as the library case 4 of
// app/lyrics/ResumableTask hands it to a selection gesture block. The real library runs its own copy.
package app.selection

open class TextSelectionState
