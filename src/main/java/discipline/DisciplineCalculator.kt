package discipline

import app.chat.factory.GlobalState
import app.effects.TelneToState

/** One daily plan item, done or not in the premium pack's state. */
fun interface DisciplineCheck {
    fun isDone(state: TelneToState): Boolean
}

/**
 * Discipline "shows how regularly you follow your plan" (progress_info_dicipline_description): the
 * share of the day's plan items done, in percent. Written from its callers (the progress view
 * state mapper's `daysCounter.calculate(globalState)`, an Int the screen-view event sends as
 * discipline_pct); the items are the plan's daily checks that the state holds.
 */
class DisciplineCalculator(private vararg val checks: DisciplineCheck) {

    fun calculate(globalState: GlobalState): Int =
        if (checks.isEmpty()) 0 else checks.count { it.isDone(globalState.telneToState) } * 100 / checks.size
}
