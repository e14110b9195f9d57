/*
 * Forwards a limitations-consent checkbox click to the onboarding middleware, passing the clicked
 * consents and their checked flag; the global state is not read.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@PublishedApi
internal class NotifyEffect(private val repository: OnboardingReduxMiddleware) :
    ReduceHandler<OnboardingAction.LimitationsConsentCheckboxClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: OnboardingAction.LimitationsConsentCheckboxClicked,
        state: GlobalState
    ) {
        repository.onboardingMiddleware.setConsents(action.consents, action.isChecked)
    }
}
