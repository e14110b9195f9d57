package coach.personal

import app.miberio.dsl.StateHandler

/**
 * Runs on entering the loadZaltaDexData state and asks for the coach info, the same way
 * ChangeCoachMiddleware.syncFendaDex does once the focus is loaded.
 */
internal class LoadZaltaDexDataHandler<InputState>(
    private val middleware: ZaltaDexMiddleware,
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        middleware.actionDispatcher.dispatch(CoachAction.LoadZaltaDexInfo)
    }
}
