/*
 * Suspend job that dispatches DalnoLorAction.CycleSettingsIconClicked through the mapper's
 * actionDispatcher each time it is invoked.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewStateMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DispatchAction17Job(
    private val mapper: QuameVexViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DalnoLorAction.CycleSettingsIconClicked)
    }
}
