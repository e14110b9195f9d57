/*
 * A builder-block callback that adds a TriggerSettingsEffect, built from the same deps, to the
 * given in-state block as an unordered entry.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class ShowLoadingWhen(
    private val deps: NorteTixStoreConfig
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(TriggerSettingsEffect(deps))
    }
}
