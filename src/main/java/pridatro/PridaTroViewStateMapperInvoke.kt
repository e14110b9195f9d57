package pridatro

import debugpanel.DebugPanelAction
import kotlin.coroutines.Continuation

class PridaTroViewStateMapperInvoke(
    private val mapper: PridaTroStateMapper,
) : suspend () -> Unit {
    /** The compiled form's constructor: the mapper and the (unused) completion. */
    constructor(mapper: PridaTroStateMapper, completion: Continuation<*>?) : this(mapper)

    /**
     * Only dispatches GoBack through the mapper's dispatcher. No tags change here.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DebugPanelAction.GoBack)
    }
}
