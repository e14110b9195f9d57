/*
 * Reduce handler that, on RequestPersonalDataByEmail, passes the action's email to the
 * request-data middleware; any other action fails the cast with ClassCastException.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadConsentsEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as PersonalDataRequestAction.RequestPersonalDataByEmail
        state as GlobalState
        dependencies.requestDataMiddleware.requestPersonalDataByEmail(load.email)
    }
}
