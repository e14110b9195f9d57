/*
 * Collects coach-change states only while the lifecycle is at least STARTED and shows a snackbar
 * for an error or a successful change request. The emitter holds no state of its own. It maps each
 * value it receives to one of two texts, both shown with the same icon.
 */
package coachinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.coach.CoachChangeState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce

class PopupCollectEffect(
    private val stateFlow: Flow<CoachChangeState>,
    private val lifecycle: Lifecycle,
    private val popup: PopupHostState,
    private val title: String,
    private val message: String
) {

    suspend operator fun invoke() {
        // Because of the 500 ms debounce, only a value that stays unchanged for half a second
        // reaches the emitter. A quicker successor replaces it.
        stateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .debounce(500L)
            .collect(PopupEmitter(popup, title, message))
    }

    class PopupEmitter(
        private val popup: PopupHostState,
        private val title: String,
        private val message: String
    ) : FlowCollector<CoachChangeState> {
        override suspend fun emit(value: CoachChangeState) {
            // A type check, so any ChangeCoachError value shows the title text.
            if (value is CoachChangeState.ChangeCoachError) {
                popup.showSnackbar(title, R.drawable.ic_checkbox_fill)
            }
            if (value == CoachChangeState.ChangeCoachRequestSuccessful) {
                popup.showSnackbar(message, R.drawable.ic_checkbox_fill)
            }
        }
    }
}
