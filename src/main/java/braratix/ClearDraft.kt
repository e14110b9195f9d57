/*
 * Reads neither the action nor the state and asks the core middleware to fetch the program config,
 * with no precondition.
 */
package braratix

import app.miberio.dsl.ReduceHandler

internal class ClearDraft<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    override suspend fun reduce(action: InputState, state: OutputState) {
        deps.norteTixCoreMiddleware.fetchProgramConfig()
    }
}
