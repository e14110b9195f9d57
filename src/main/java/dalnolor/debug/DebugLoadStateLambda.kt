/*
 * Suspend callback that dispatches ClosePanel through the mapper's dispatcher, closing the debug
 * panel.
 */
package dalnolor.debug

import dalnolor.DalnoLorDebugViewStateMapper
import debugpanel.DebugPanelAction

internal class DebugLoadStateLambda(
    private val mapper: DalnoLorDebugViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.dispatcher.dispatch(DebugPanelAction.ClosePanel)
    }
}
