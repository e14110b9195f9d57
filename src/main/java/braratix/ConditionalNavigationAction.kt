/*
 * When invoked on an in-state builder over GlobalState, this block registers a single
 * ProgramEndEffect, built from the shared dependencies, as an unordered effect.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class ConditionalNavigationAction(private val dependencies: NorteTixStoreConfig) :
    (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(builder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        builder.apply {
            // Adds the program effect to this state
            addUnordered(ProgramEndEffect(dependencies))
        }

    }
}
