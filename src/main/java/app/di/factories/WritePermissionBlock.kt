package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class WritePermissionBlock(
    @JvmField val middleware: NutritionHistoryStoreSetup,
    @JvmField val selector: Int,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // With write access, the history is synced to Health Connect; the state is not read.
        block.addUnordered { _: GlobalState -> middleware.nutritionHistoryMiddleware.observeState() }
    }
}
