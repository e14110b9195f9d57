/*
 * Groups three steps-data accessors under a map key, so instances with equal keys but different
 * accessors count as equal and collapse to one in sets and map keys.
 */
package steps.dashboard

import stepsdata.DailyStepsDataAccessor
import stepsdata.FormattedStepsAccessor
import stepsdata.WeeklyStepsDataAccessor

/**
 * Equality and hash code depend on [key] only.
 */
data class StepsDataAccessors(
    val key: Map<*, *>,
    val dailyStepsData: DailyStepsDataAccessor,
    val weeklyStepsData: WeeklyStepsDataAccessor,
    val formattedSteps: FormattedStepsAccessor
) {
    override fun equals(other: Any?): Boolean {
        if (other !is StepsDataAccessors) {
            return false
        }
        return key == other.key
    }

    override fun hashCode(): Int = key.hashCode()
}
