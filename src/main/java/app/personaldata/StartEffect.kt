/*
 * Reduce handler that, on a BackSelected action, tells the deletion middleware to navigate back;
 * any other action fails the cast.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class StartEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as RemovePersonalDataState.BackSelected
        state as GlobalState
        dependencies.deletionDataMiddleware.navigateBack()
    }
}
