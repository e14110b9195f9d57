package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewStateMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

/**
 * Dispatches QuameVexRetryClicked once per invocation and awaits nothing afterwards.
 */
class DispatchAction21Job(
    private val mapper: QuameVexViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DalnoLorAction.QuameVexRetryClicked)
    }
}
