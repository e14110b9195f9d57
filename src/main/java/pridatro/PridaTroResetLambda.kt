package pridatro

import debugpanel.DebugPanelAction

class PridaTroResetLambda(
    private val mapper: PridaTroStateMapper
) : suspend () -> Unit {

    /**
     * Clears the mocked web tags; each call dispatches one payload-free action.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DebugPanelAction.ClearMockedPridaTro)
    }
}
