/*
 * Reduce step for RequestPersonalDataSuccess that casts the action and state, then lets the
 * request-data middleware handle the successful request.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveConsentsStep<InputState, S, A>(@JvmField public val store: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {
  override suspend fun reduce(
    action: InputState,
    state: S,
  ) {
    action as PersonalDataRequestAction.RequestPersonalDataSuccess
    state as GlobalState
    store.requestDataMiddleware.handleRequestSuccess()
  }
}
