package app.model

// The screens' names for the model's enums: the tab item takes MusicUiState.destination (as the
// Java LyricsRowContent hands it), and the settings dropdown offers the music sources.
typealias ScreenTab = app.codec.Destination
typealias MenuOption = app.codec.MusicSource
