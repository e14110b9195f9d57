/*
 * Holds the period circle's state: cycle length, current phase index and day, phase items, current
 * cycle day, and the edit and explore clicks. A companion invoke builds it from differently named
 * arguments. labelRes and remainingDays are computed once at construction, depending on whether
 * the current phase index equals MENSTRUAL's ordinal.
 */
package app.prilafen

import actions.ActionFlow
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.workoutme.R

internal data class PeriodCircleViewState(
	val cycleDays: Int,
	val currentCyclePhaseIndex: Int,
	val currentCyclePhaseDay: Int,
	val cyclePhaseItems: List<CyclePhaseItem>,
	val currentCycleDay: Int,
	val editClick: ActionFlow<suspend () -> Unit>,
	val exploreClick: ActionFlow<suspend () -> Unit>,
) {
	companion object {
		/**
		 * The screen state function's form (MapToViewStateFunction): the same values under its names; the
		 * start-cycle tap is the circle's edit click, its cancel the explore click.
		 */
		operator fun invoke(
			cycleLength: Int,
			currentDayOfCycle: Int,
			currentDayInPhase: Int,
			periodCircleItems: List<CyclePhaseItem>,
			cyclePhase: Int,
			startCycleClicked: ActionFlow<suspend () -> Unit>,
			cancelStartCycleClicked: ActionFlow<suspend () -> Unit>,
		): PeriodCircleViewState = PeriodCircleViewState(
			cycleDays = cycleLength,
			currentCyclePhaseIndex = cyclePhase,
			currentCyclePhaseDay = currentDayInPhase,
			cyclePhaseItems = periodCircleItems,
			currentCycleDay = currentDayOfCycle,
			editClick = startCycleClicked,
			exploreClick = cancelStartCycleClicked,
		)
	}

	/**
	 * Treats a phase index equal to MENSTRUAL's ordinal as the menstrual phase, which relies on
	 * cyclePhaseItems being ordered like MenstrualCyclePhase.
	 */
	val labelRes: Int = if (currentCyclePhaseIndex == MenstrualCyclePhase.MENSTRUAL.ordinal) {
		R.string.period_tracker_circle_period_end_in
	} else {
		R.string.period_tracker_circle_period_in
	}

	/**
	 * In the menstrual phase, counts the days left in that phase, e.g. a duration of 5 on phase
	 * day 2 gives 3. Otherwise it counts the days left in the cycle, e.g. 28 − 20 = 8. In the
	 * first case an index outside cyclePhaseItems makes construction throw.
	 */
	val remainingDays: Int = if (currentCyclePhaseIndex == MenstrualCyclePhase.MENSTRUAL.ordinal) {
		cyclePhaseItems[currentCyclePhaseIndex].durationInDays - currentCyclePhaseDay
	} else {
		cycleDays - currentCycleDay
	}
}
