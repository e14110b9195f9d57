/*
 * Reads the billing, trainings, challenges and pridaTro slices from GlobalState and hands them to
 * loadProgramSession without any load check, so each slice is passed on in whatever state it is
 * in.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchProgramFeed<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    override suspend fun reduce(action: InputState, state: OutputState) {
        deps.norteTixCoreMiddleware.loadProgramSession(
            purchaseFlow = (state as GlobalState).billingState,
            trainings = state.trainingsState,
            challenges = state.challengesState,
            pridaTro = state.pridaTroState
        )
    }
}
