/*
 * Invoking this action sends PlayerEvent.Rewind through the mapper's shared actionDispatcher.
 */
package app.longvideo.player

import app.dravalor.sideeffects.PlayerEvent

class PlaybackControlsShowAction(
    private val mapper: DravaLorViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PlayerEvent.Rewind)
    }
}
