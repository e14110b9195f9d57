package app.trainings.completed

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The feedback dialog's pick: the sheet's shown flag goes down and the state's feedback action
 * runs with the pick in the screen's scope.
 */
internal class FeedbackSelectedHandler(
    private val scope: CoroutineScope,
    private val shown: MutableState<Boolean>,
    private val state: WorkoutCompletedViewState.Loaded,
) : (WorkoutFeedback) -> Unit {
    override fun invoke(feedback: WorkoutFeedback) {
        shown.value = false
        scope.launch { state.workoutFeedbackSelected.action(feedback) }
    }
}
