/*
 * Lets a StateHandler over GlobalState be passed where a builder-block function is expected.
 * Invoking it adds the held handler to the given block through addUnordered.
 */
package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.StateHandler
import redux.ReduxAction

internal class StateHandlerAction(val handler: StateHandler<GlobalState>):Function1<InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>, Unit> {

    /**
     *  Registers the meal plan handler inside the condition-bound state block.
     */
        override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
            block.addUnordered(
                handler = handler,
            )
        }
}
