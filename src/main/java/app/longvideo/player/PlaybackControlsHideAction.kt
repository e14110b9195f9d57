/*
 * Invoking this action sends PlayerEvent.ToggleSound through the mapper's shared actionDispatcher.
 */
package app.longvideo.player

import app.dravalor.sideeffects.PlayerEvent

class PlaybackControlsHideAction(
    private val mapper: DravaLorViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PlayerEvent.ToggleSound)
    }
}
