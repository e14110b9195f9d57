/*
 * Reduce step for WithdrawWheelchairConsentClicked that casts the action and state, then has the
 * feature's deletion middleware withdraw the wheelchair consent.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetConsentsStep<InputState, S, A>(@JvmField public val store: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {
  override suspend fun reduce(
    action: InputState,
    state: S,
  ) {
    action as RemovePersonalDataState.WithdrawWheelchairConsentClicked
    state as GlobalState
    store.deletionDataMiddleware.withdrawWheelchairConsent()
  }
}
