/*
 * Reduce step for DeletePersonalDataSelected that hands the deletion middleware the user category
 * taken from the GlobalState.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SendConsentStep<InputState, S, A>(@JvmField public val store: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {
  override suspend fun reduce(
    action: InputState,
    state: S,
  ) {
    action as RemovePersonalDataState.DeletePersonalDataSelected
    state as GlobalState
    // The category comes from the current state at reduce time, not from the action.
    val userCategory = state.resolveUserCategory()
    store.deletionDataMiddleware.deletePersonalData(userCategory)
  }
}
