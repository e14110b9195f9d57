/*
 * Maps an overlay state to its runtime class, so two states of the same subclass give equal
 * results even when their fields differ.
 */
package app.workout.controls

import app.screens.workout.VideoOverlayState
import kotlin.reflect.KClass

class OverlayStateClassMapper : (VideoOverlayState) -> KClass<out VideoOverlayState> {
    override fun invoke(overlayState: VideoOverlayState): KClass<out VideoOverlayState> = overlayState::class
}
