/*
 * Invoking it with a host block adds exactly one effect, built on the shared store; it binds no
 * action types.
 */
package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * Attaches LoadInitialSettingsEffect as an unordered state handler.
 */
internal class OpenPaywallEffect(
    private val store: TelneToMibeRio
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(host: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // The effect's type argument is written out as GlobalState, the host block's state type.
        host.addUnordered(LoadInitialSettingsEffect<GlobalState>(store))
    }
}
