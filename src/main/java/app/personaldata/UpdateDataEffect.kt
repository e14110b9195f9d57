/*
 * Reduce handler that forwards a SendPersonalDataCollection event's types to collect, collected
 * types and reason, plus the current data collection state, to the data-collection middleware.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateDataEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as PersonalDataEvent.SendPersonalDataCollection
        state as GlobalState
        dependencies.dataCollectionMiddleware.sendPersonalDataCollection(
            load.typesToCollect, load.collectedTypes, load.reason, state.personalDataState.dataCollectionState
        )
    }
}
