/*
 * The visible flag, fixed at construction, selects which of two player events each invocation
 * sends.
 */
package app.longvideo.player

import app.dravalor.sideeffects.PlayerEvent

class PlaybackControlsVisibilityAction(
    private val visible: Boolean,
    private val mapper: DravaLorViewStateMapper
) {
    suspend operator fun invoke() {
        // When visible is true, this sends Pause; when false, it sends Resume(true).
        val event = if (visible) PlayerEvent.Pause else PlayerEvent.Resume(true)
        mapper.actionDispatcher.dispatch(event)
    }
}
