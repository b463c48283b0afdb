// Stand-in for a text field's scroll state as MusicRequestTask's case 19 names it;
// compile-only.
package app.fields

class FieldState
