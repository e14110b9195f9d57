package common

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/**
 * Written from its caller alone (the challenge preview's header, `StateUpdateLambda(state, 1)` as
 * ChallengePreview's `onMainActionPositioned`): stores where the main action's bottom edge lies in the root
 * (px), so the screen knows when the action has scrolled out of sight. Kind 1 is the one kind the files use.
 */
class StateUpdateLambda(
    private val state: MutableIntState,
    private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        state.intValue = coordinates.boundsInRoot().bottom.toInt()
    }
}
