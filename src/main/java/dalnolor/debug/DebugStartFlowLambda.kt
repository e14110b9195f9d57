/*
 * Suspend callback that dispatches StartFlow with source DEBUG_PANEL through the mapper's
 * dispatcher, starting the flow from the debug panel.
 */
package dalnolor.debug

import dalnolor.DalnoLorDebugViewStateMapper
import com.jalvivo.obvibex.reduxcore.onboarding.model.DalnoLorStartFlowSource
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

internal class DebugStartFlowLambda(
    private val mapper: DalnoLorDebugViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.dispatcher.dispatch(
            DalnoLorAction.StartFlow(DalnoLorStartFlowSource.DEBUG_PANEL)
        )
    }
}
