package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class LoadedFirstTimeBlock(
    @JvmField val selector: Int,
    @JvmField val middleware: NutritionHistoryStoreSetup,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // Dispatches Load when the history is first loaded for an eligible user.
        block.addUnordered(PermissionEffectHandler(middleware))
    }
}
