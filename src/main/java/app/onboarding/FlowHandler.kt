/*
 * Reduce handler that maps each CheckboxClick to the onboarding middleware's setConsent, passing
 * the clicked consent type and whether the box is now checked.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FlowHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<CheckboxClick, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CheckboxClick, state: GlobalState) {
        store.onboardingMiddleware.setConsent(type = action.consentType, isConsented = action.isChecked)
    }
}
