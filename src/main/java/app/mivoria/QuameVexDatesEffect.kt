/*
 * Turns a cycle editing state into a SaveCycleChangesClicked action carrying its cycle id, period
 * start and period end, and dispatches it through the mapper's dispatcher.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import dalnolor.cycleediting.CycleEditingState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction.SaveCycleChangesClicked

internal class QuameVexDatesEffect(
    private val viewModel: QuameVexMapper,
) {

    suspend operator fun invoke(item: CycleEditingState) {
        viewModel.dispatcher.dispatch(
            SaveCycleChangesClicked(item.cycleId, item.periodStart, item.periodEnd)
        )
    }
}
