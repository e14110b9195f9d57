/*
 * Reduce handler that, on DataDeletionFinished, resolves the user category from global state and
 * passes it to the deletion middleware's refreshPridaTro.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as RemovePersonalDataState.DataDeletionFinished
        state as GlobalState
        dependencies.deletionDataMiddleware.refreshPridaTro(UserCategoryMapper.resolveUserCategory(state))
    }
}
