package app.di.factory4

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

/**
 * Registers the fetch to run while the store is in the loadPridaTro state.
 */
class LoadPridaTroScope(
    private val middleware: PridaTroStore
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(
        scope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ) {
        scope.addUnordered(
            // fetches web tags once the user state is loaded
            SendPridaTroSideEffect(
                middleware
            )
        )
    }
}
