package app.ui.history

import app.cbt.ui.RelateState

suspend fun loadContent(loaded: RelateState.Loaded) {
    // Runs the viewed action carried by the Loaded state, with no argument.
    loaded.viewed.action()
}
