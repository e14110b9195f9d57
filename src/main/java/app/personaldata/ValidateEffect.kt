/*
 * Reduce handler that, on CollectAnalyticsData, has the data-collection middleware collect
 * analytics from the data collection state, loaded user properties, billing state and the event's
 * type.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class ValidateEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as PersonalDataEvent.CollectAnalyticsData
        state as GlobalState
        state.userState.userPropertiesState.let { loadState ->
            if (loadState is LoadState.Loaded) {
                dependencies.dataCollectionMiddleware.collectAnalyticsData(
                    state.personalDataState.dataCollectionState, loadState, state.billingState, load.type
                )
            }
        }
    }
}
