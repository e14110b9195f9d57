/*
 * Sends an edit-day event carrying this cycle id and editing place to the Content state's
 * edit-submit action; the state must be Content.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import app.mivoria.EditDayClickedData
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerEditingPlace

internal class QuameVexEditDismissEffect(
    private val state: QuameVexViewState,
    private val cycleId: String,
    private val place: CycleTrackerEditingPlace,
) {

    suspend operator fun invoke() {
        val action = (state as QuameVexViewState.Content).editSubmitAction
        // The false flag is the only difference from the submit effect, which passes true.
        val data = EditDayClickedData(cycleId, place, false)
        action.action(data)
    }
}
