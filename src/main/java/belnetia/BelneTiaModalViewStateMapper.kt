/*
 * Builds the modal's view state around the dispatcher. Both callbacks dispatch
 * FastingAction.BackPressed and then ShowRateUsPopUp, and they differ only in isButtonOk.
 */
package belnetia

import app.activity.FastingAction
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import actions.ActionFlow

internal class BelneTiaModalViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) {

    private fun onDone(): suspend () -> Unit = {
        actionDispatcher.dispatch(FastingAction.BackPressed)
        actionDispatcher.dispatch(FastingAction.ShowRateUsPopUp(isButtonOk = true))
    }

    private fun onDismiss(): suspend () -> Unit = {
        actionDispatcher.dispatch(FastingAction.BackPressed)
        actionDispatcher.dispatch(FastingAction.ShowRateUsPopUp(isButtonOk = false))
    }

    /**
     * globalState is never read, and each call wraps fresh lambdas, so the result does not depend
     * on the state.
     */
    fun mapToViewState(globalState: GlobalState): BelneTiaModalViewState = BelneTiaModalViewState(
        onDone = ActionFlow(null, onDone()),
        onDismiss = ActionFlow(null, onDismiss()),
    )
}
