/*
 * Implemented as a function on the state's builder block, so the state machine can apply it; each
 * call adds a fresh handler sharing this middleware.
 */
package app.navigation4

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * The consumableValidationFinished state's effects: SelectedProductHandler, added unordered.
 */
public class StateConditionHandler(
    private val middleware: BravoVikFlowSideEffects,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(consumableValidationFinishedBuilder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        consumableValidationFinishedBuilder.addUnordered(SelectedProductHandler(middleware))
    }
}
