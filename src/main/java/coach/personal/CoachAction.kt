/*
 * Actions for the coach screen's reducer: user intents, load results and change-request outcomes.
 * The two outcome actions also implement UiEffect; CoachReducer returns the previous state for
 * them, as it does for the click and dismiss actions.
 */
package coach.personal

import redux.ReduxAction
import redux.UiEffect

sealed class CoachAction : ReduxAction {

    // User actions
    data object LoadZaltaDexInfo : CoachAction()

    data class ChangeCoachClicked(
        val coachName: String,
        val id: String
    ) : CoachAction()

    data class DismissChangeCoachRequest(
        val coachName: String,
        val id: String
    ) : CoachAction()

    data class SubmitChangeCoachRequest(
        val coachName: String,
        val id: String
    ) : CoachAction()

    // Data actions
    data class ZaltaDexDataLoaded(
        val coaches: ArrayList<CoachData>
    ) : CoachAction()

    data class ZaltaDexDataError(
        val error: Throwable
    ) : CoachAction()

    // Side effects
    data class ChangeCoachRequestSuccessful(
        val coachId: String
    ) : CoachAction(), UiEffect

    data object ChangeCoachRequestFail : CoachAction(), UiEffect
}
