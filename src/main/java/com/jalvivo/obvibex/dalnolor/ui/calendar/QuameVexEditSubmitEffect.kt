/*
 * Sends an edit-day event with this cycle id and place to the Content state's edit-submit action;
 * the state must be Content.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import app.mivoria.EditDayClickedData
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerEditingPlace

internal class QuameVexEditSubmitEffect(
    private val state: QuameVexViewState,
    private val cycleId: String,
    private val place: CycleTrackerEditingPlace,
) {

    suspend operator fun invoke() {
        val action = (state as QuameVexViewState.Content).editSubmitAction
        // The dismiss effect feeds this same action, so this true flag alone tells the two apart.
        val data = EditDayClickedData(cycleId, place, true)
        action.action(data)
    }
}
