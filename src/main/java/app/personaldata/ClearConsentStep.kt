/*
 * Reduce step for RequestScaleDataToChatsConsent that casts the action and state, then asks the
 * feature's request-data middleware to request the scale-data-to-chats consent.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearConsentStep<InputState, S, A>(@JvmField public val store: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {
  override suspend fun reduce(
    action: InputState,
    state: S,
  ) {
    action as PersonalDataRequestAction.RequestScaleDataToChatsConsent
    state as GlobalState
    store.requestDataMiddleware.requestScaleDataToChatsConsent()
  }
}
