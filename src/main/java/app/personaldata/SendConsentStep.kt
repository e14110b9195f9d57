package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SendConsentStep<InputState, S, A>(@JvmField public val store: PersonalDataFeature) :
    ReduceHandler<S, A> {
  override suspend fun reduce(
    action: A,
    state: S,
  ) {
    // Only DeletePersonalDataSelected is accepted, and state must be a GlobalState.
    action as RemovePersonalDataState.DeletePersonalDataSelected
    state as GlobalState
    // The category is read from the state at the moment of this action.
    val userCategory: String = state.userCategory()
    store.deletionDataMiddleware.deletePersonalData(userCategory)
  }
}
