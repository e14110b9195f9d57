package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class ReadPermissionBlock(
    @JvmField val selector: Int,
    @JvmField val middleware: NutritionHistoryStoreSetup,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // With read access, the history is synced from Health Connect and loaded again.
        block.addUnordered(SuspendStateStep<GlobalState>(middleware))
    }
}
