/*
 * Builder block for the "loadDietTypes" state that adds one LoadDietTypesAction, built on the same
 * DietStoreMiddleware, through addUnordered.
 */
package diet.store

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class LoadDietTypesBlock(
    private val middleware: DietStoreMiddleware,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(LoadDietTypesAction(middleware))
    }
}
