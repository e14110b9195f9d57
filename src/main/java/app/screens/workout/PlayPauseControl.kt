/*
 * Holds whether playback is running and the action flow for clicks.
 */
package app.screens.workout

import actions.ActionFlow

data class PlayPauseControl(
    val playing: Boolean,
    val onClick: ActionFlow<suspend () -> Unit>
)
