/*
 * Each invocation dispatches the CycleSettingsIconClicked action through the mapper's dispatcher,
 * with no arguments.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction.CycleSettingsIconClicked

internal class QuameVexModeLoadEffect(
    private val viewModel: QuameVexMapper,
) {

    suspend operator fun invoke() {
        viewModel.dispatcher.dispatch(CycleSettingsIconClicked)
    }
}
