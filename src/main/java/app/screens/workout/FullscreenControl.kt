/*
 * Pairs the action flows fired when entering and leaving fullscreen.
 */
package app.screens.workout

import actions.ActionFlow

data class FullscreenControl(
    val onEnterClick: ActionFlow<suspend () -> Unit>,
    val onExitClick: ActionFlow<suspend () -> Unit>
)
