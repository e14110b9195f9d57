/*
 * Carries a nullable cycle id, a nullable editing place and a cycle-selection flag.
 */
package app.mivoria

import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerEditingPlace

internal data class EditDayClickedData(
    val cycleId: String?,
    val place: CycleTrackerEditingPlace?,
    val isCycleSelection: Boolean,
)
