/*
 * Turns RemoveConsentState values into WithdrawRecoveryConsentViewState. Idle and loading states
 * get inert actions, and only the loaded state wires callbacks that dispatch consent actions
 * through the shared actionDispatcher. The dispatch methods at the end invoke those same callback
 * classes directly.
 */
package app.restart.ui

import actions.ActionFlow
import app.redux.ActionDispatcher

class WithdrawRecoveryConsentViewStateMapper(
    val actionDispatcher: ActionDispatcher
) {

    fun mapToViewState(state: RemoveConsentState): WithdrawRecoveryConsentViewState = when (state) {
        // Idle is the only one of these three cases without a loader; for example,
        // ConsentUpdateLoading gives showLoader = true with all four actions empty.
        RemoveConsentState.Idle,
        RemoveConsentState.ConsentRemovingLoading,
        RemoveConsentState.ConsentUpdateLoading -> WithdrawRecoveryConsentViewState(
            showLoader = state !is RemoveConsentState.Idle,
            backClick = emptyAction(),
            screenViewed = emptyAction(),
            withdrawButtonClick = emptyAction(),
            cancelWithdrawButtonClick = emptyAction()
        )
        is RemoveConsentState.WithdrawRecoveryConsentLoaded -> {
            // Each callback holds this mapper and reads actionDispatcher only when invoked, and
            // every mapping call builds a fresh set of callback instances.
            WithdrawRecoveryConsentViewState(
                showLoader = false,
                backClick = ActionFlow(DispatchFirstActionLambda(this)),
                screenViewed = ActionFlow(DispatchPersonalizationActionLambda(this)),
                withdrawButtonClick = ActionFlow(DispatchSecondActionLambda(this)),
                cancelWithdrawButtonClick = ActionFlow(DispatchThirdActionLambda(this))
            )
        }
    }

    /** The back tap (SwitchFunction1's mapping calls these four; their bodies are the Dispatch*ActionLambda classes). */
    suspend fun dispatchFirstAction() = DispatchFirstActionLambda(this)()

    suspend fun dispatchPersonalizationAction() = DispatchPersonalizationActionLambda(this)()

    suspend fun dispatchSecondAction() = DispatchSecondActionLambda(this)()

    suspend fun dispatchThirdAction() = DispatchThirdActionLambda(this)()
}
