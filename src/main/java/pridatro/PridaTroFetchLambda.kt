/*
 * Forwards a chosen mocked tag set to the debug panel by dispatching a ChangeMockedPridaTro action
 * through the mapper's action dispatcher.
 */
package pridatro

import debugpanel.DebugPanelAction
import app.access.tags.MockedPridaTro
import kotlin.coroutines.Continuation

class PridaTroFetchLambda(
    private val mapper: PridaTroStateMapper
) : suspend (MockedPridaTro) -> Unit {

    /** The compiled form's constructor: the mapper and the (unused) completion. */
    constructor(mapper: PridaTroStateMapper, completion: Continuation<*>?) : this(mapper)

    override suspend fun invoke(state: MockedPridaTro) {
        // The action carries the state unchanged; the dispatcher decides how it is stored or
        // applied.
        mapper.actionDispatcher.dispatch(DebugPanelAction.ChangeMockedPridaTro(state))
    }
}
