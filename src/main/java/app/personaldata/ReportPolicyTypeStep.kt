/*
 * Reduce step for AgreementAction.PolicyClicked that casts the action and state, then has the
 * agreement-update middleware's coordinator open the policy named by the action's type.
 */
package app.personaldata

import agreement.AgreementAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ReportPolicyTypeStep<InputState, S, A>(@JvmField public val store: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {
  override suspend fun reduce(
    action: InputState,
    state: S,
  ) {
    action as AgreementAction.PolicyClicked
    state as GlobalState
    store.agreementUpdateMiddleware.coordinator.openPolicy(action.type)
  }
}
