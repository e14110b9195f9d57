/*
 * Block that builds the "purchaseValidationFinished" state case and adds one SelectedPurchaseStep
 * bound to the middleware.
 */
package app.navigation4

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

public class ValidationFinishedSideEffect(
    private val middleware: BravoVikFlowSideEffects,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(purchaseValidationFinishedBuilder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        purchaseValidationFinishedBuilder.addUnordered(
            SelectedPurchaseStep(middleware),
        )
    }
}
