/*
 * Registers one handler, built over the shared NutritionHistoryStoreSetup, with the state builder
 * through addUnordered.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class SourceAvailableBlock(
    @JvmField val middleware: NutritionHistoryStoreSetup,
    @JvmField val selector: Int,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // Once a source is available, the history is refreshed.
        block.addUnordered(SourceAvailableHandler(middleware))
    }
}
