/*
 * Runs for NewAgreementScreenViewed and tracks an UpdatingPolicyScreenViewEvent through the
 * analytics reached via the agreement update middleware. It reads neither the action nor the
 * state, and passes null as the second track argument.
 */
package app.personaldata

import agreement.AgreementAction
import analytics.events.ObvibexUpdatingPolicyScreenViewEvent as UpdatingPolicyScreenViewEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction as Action

internal class AnalyticsEventHandler<InputState : AgreementAction.NewAgreementScreenViewed, S : GlobalState, A : Action>(
    private val dependencies: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        dependencies.agreementUpdateMiddleware.analytics.analytics.track(UpdatingPolicyScreenViewEvent(), null)
    }
}
