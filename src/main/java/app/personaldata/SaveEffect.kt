/*
 * Reduce handler that forwards a SendAnalyticsIds event's user id, analytics types and type
 * unchanged to the data-collection middleware's sendAnalyticsIds; other actions fail the cast.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as PersonalDataEvent.SendAnalyticsIds
        state as GlobalState
        dependencies.dataCollectionMiddleware.sendAnalyticsIds(load.userId, load.analyticsTypes, load.type)
    }
}
