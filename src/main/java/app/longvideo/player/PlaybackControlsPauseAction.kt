/*
 * Invoking this action sends PlayerEvent.FastForward through the mapper's shared actionDispatcher.
 */
package app.longvideo.player

import app.dravalor.sideeffects.PlayerEvent

class PlaybackControlsPauseAction(
    private val mapper: DravaLorViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PlayerEvent.FastForward)
    }
}
