/*
 * Configures an in-state builder block by registering one ReloadSettingsEffect, built with the
 * same owner, through addUnordered.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class WorkoutPlaceConditionInvoker(
    private val owner: NorteTixStoreConfig,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(buildBlock: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        buildBlock.addUnordered(
            handler = ReloadSettingsEffect(owner),
        )
    }
}
