/*
 * Fires an Available start button's clicked action with the BottomButton source; any other state
 * fails the cast.
 */
package app.caltatix

import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource
import app.preview.start.StartButtonState

private class BottomStartCoroutine(
    private val action: StartButtonState
) {

    suspend fun invokeSuspend() {
        (action as StartButtonState.Available).clicked
            .action(WorkoutStartSource.BottomButton)
    }
}
