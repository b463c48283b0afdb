// Bridge: app.state.StateList is Compose's SnapshotStateList of interactions, as the library copy
// app/animation/InteractionEffectLauncher names it.
package app.state

typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<app.interaction.InteractionEvent>
