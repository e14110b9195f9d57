package feedback.writecomplaint

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.GlobalState
import app.redux.ActionDispatcher

class WriteComplaintViewStateMapper(val actionDispatcher: ActionDispatcher) {
    /**
     * Every call rebuilds the lambdas; all of them dispatch through the same actionDispatcher.
     */
    fun mapToViewState(state: GlobalState): WriteComplaintViewState {
        val writeComplaintState = state.feedbackState.writeComplaintState
        return WriteComplaintViewState(
            showLoader = writeComplaintState.showLoader,
            prefilledComplaint = writeComplaintState.prefilledComplaint,
            screenViewed = ActionFlow(OpenScreenSuspendLambda()),
            closeClicked = ActionFlow(ToggleLoaderSuspendLambda()),
            continueClicked = ActionFlow(UpdateComplaintSuspendLambda()),
            backClicked = ActionFlow(ContinueClickedSuspendLambda()),
        )
    }
}
