/*
 * Models the start button as either available, with a label and a click action flow that takes the
 * start source, or locked, with a message.
 */
package app.preview.start

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource

sealed interface StartButtonState {
    data class Available(
        val buttonText: String,
        val clicked: ActionFlow<suspend (WorkoutStartSource) -> Unit>,
    ) : StartButtonState

    data class Locked(
        val message: String,
    ) : StartButtonState
}
