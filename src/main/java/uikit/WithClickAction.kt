package uikit

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Runs [action] on every tap of the element, enabled or not, before the element's own click
 * handling; the tap is not consumed, so the element still gets it (the welcome screen reports its
 * button taps this way). The latest [action] runs, and a recomposition during a press (a pressed
 * state, a new lambda) does not restart the tap detection.
 */
fun Modifier.withClickAction(action: () -> Unit): Modifier = composed {
    val currentAction by rememberUpdatedState(action)
    pointerInput(Unit) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            if (waitForUpOrCancellation(PointerEventPass.Initial) != null) currentAction()
        }
    }
}
