/*
 * Reduce handler that, on RequestPersonalDataSelected, syncs the subscription through the
 * request-data middleware using the loaded user properties and the connection state.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class SubscriptionEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as PersonalDataRequestAction.RequestPersonalDataSelected
        state as GlobalState
        state.userState.userPropertiesState.let { loadState ->
            if (loadState is LoadState.Loaded) {
                dependencies.requestDataMiddleware.syncSubscription(loadState, state.connectionState)
            }
        }
    }
}
