/*
 * Reduce handler that, on SaveRequestPersonalDataTime, forwards the action's loaded value to the
 * request-data middleware to save the request time; any other action fails the cast.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DismissEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as PersonalDataRequestAction.SaveRequestPersonalDataTime
        state as GlobalState
        dependencies.requestDataMiddleware.saveRequestTime(load.loaded)
    }
}
