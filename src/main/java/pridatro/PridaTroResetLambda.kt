package pridatro

import debugpanel.DebugPanelAction
import kotlin.coroutines.Continuation

class PridaTroResetLambda(
    private val mapper: PridaTroStateMapper
) : suspend () -> Unit {

    /** The compiled form's constructor: the mapper and the (unused) completion. */
    constructor(mapper: PridaTroStateMapper, completion: Continuation<*>?) : this(mapper)

    /**
     * Clears the mocked web tags; each call dispatches one payload-free action.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DebugPanelAction.ClearMockedPridaTro)
    }
}
