/*
 * Holds one cycle phase's display data: the title string resource, the phase, its length in days,
 * the formatted start and end dates, an icon and a click action.
 */
package app.prilafen

import actions.ActionFlow
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase

data class CyclePhaseItem(
	val title: Int,
	val description: Int,
	val phaseLabel: Int,
	val phase: MenstrualCyclePhase,
	val durationInDays: Int,
	val phaseStartDateFormatted: String,
	val phaseEndDateFormatted: String,
	val iconRes: Int,
	val click: ActionFlow<suspend () -> Unit>,
)
