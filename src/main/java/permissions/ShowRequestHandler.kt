/*
 * Registers a ShowRequestAction on the supplied GlobalState in-state builder block through
 * addUnordered. The new handler is bound to the same interactor.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class ShowRequestHandler(private val interactor: PermissionsFeature) :
    Function1<InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>, Unit> {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(ShowRequestAction(interactor))
    }
}
