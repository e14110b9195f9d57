package app.scaleskip

import actions.ActionFlow

/** The scale skip screen: the one action it offers, leaving the screen. */
data class ScaleSkipViewState(
    val backClicked: ActionFlow<suspend () -> Unit>,
)
