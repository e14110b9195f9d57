/*
 * Asks the core middleware to load fasting data whenever a global state is handled; the state
 * itself is not read.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class LoadFastingEffect(
    private val middleware: FastingFlowStore,
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        middleware.fastingCoreMiddleware.loadFasting()
    }
}
