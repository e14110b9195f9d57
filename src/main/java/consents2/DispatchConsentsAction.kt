/*
 * A callable that takes a state builder block and registers one InitConsentsEffect, built from the
 * consents side-effects store, on each invocation via addUnordered.
 */
package consents2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsSideEffects
import com.jalvivo.obvibex.reduxcore.consents.InitConsentsEffect

public class DispatchConsentsAction(
    private val store: ConsentsSideEffects,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(InitConsentsEffect(store))
    }
}
