package app.player

import app.playback2.PlayableMedia

// The root shell's name for the resolved media of the selected song (null while none is selected).
typealias MediaLibraryState = PlayableMedia?
