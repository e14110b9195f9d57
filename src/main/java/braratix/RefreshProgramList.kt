/*
 * Passes the current trainings and challenges slices of GlobalState straight to scheduleReminders
 * on every call, without checking whether either slice has loaded.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshProgramList<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    override suspend fun reduce(action: InputState, state: OutputState) {
        deps.norteTixCoreMiddleware.scheduleReminders(
            trainingsState = (state as GlobalState).trainingsState,
            challengesState = state.challengesState
        )
    }
}
