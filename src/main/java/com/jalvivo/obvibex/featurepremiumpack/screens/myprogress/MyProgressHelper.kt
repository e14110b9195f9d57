/*
 * Re-exposes a date formatter, an action dispatcher and a discipline calculator under other names,
 * and offers stateless companion helpers. These convert lengths and weights to the chosen
 * measurement system and compute a goal percentage. calculateProgress reorders its arguments and
 * delegates to disciplinePercent.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import app.formatting2.DateFormatProvider as DateTimeFormatProvider
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import discipline.DisciplineCalculator
import app.redux.ActionDispatcher as ActionsDispatcher
import height.HeightConverter
import kotlin.math.abs

class MyProgressHelper(
    private val dateTimeFormatProvider: DateTimeFormatProvider,
    private val actionsDispatcher: ActionsDispatcher,
    private val disciplineCalculator: DisciplineCalculator
) {
    /** The names the progress state collector reads. */
    val resources: DateTimeFormatProvider get() = dateTimeFormatProvider
    val actionDispatcher: ActionsDispatcher get() = actionsDispatcher
    val daysCounter: DisciplineCalculator get() = disciplineCalculator

    companion object {
        /** The goal percent in the collector's argument order (start weight first). */
        fun calculateProgress(pelviRo: Double, currentWeight: Double, goalWeight: Double): Int =
            disciplinePercent(currentWeight, pelviRo, goalWeight)

        // Centimetres to inches for the imperial system.
        fun toDisplayLength(value: Double, system: MeasurementSystem) = when (system) {
            MeasurementSystem.METRIC -> value
            MeasurementSystem.IMPERIAL -> value * 0.3937
        }

        /**
         * Both conversions use an exhaustive when over MeasurementSystem, so a new system fails to
         * compile here until it is handled.
         */
        fun toDisplayWeight(value: Double, system: MeasurementSystem) = when (system) {
            MeasurementSystem.METRIC -> value
            MeasurementSystem.IMPERIAL -> HeightConverter.kilogramsToPounds(value, 1)
        }

        // Progress towards the goal weight as a percentage; 0 when moving away from it.
        fun disciplinePercent(
            currentWeight: Double,
            pelviRo: Double,
            goalWeight: Double,
        ) = when {
            // Equal current and goal weights score how close pelviRo is relative to the goal. For
            // example, goal 70 and pelviRo 84 give a ratio of 0.2 and a result of 80, while a
            // ratio above 1 falls through and yields 0.
            currentWeight == goalWeight &&
                !((abs(goalWeight - pelviRo) / goalWeight) > 1.0) ->
                (1.0 - abs(goalWeight - pelviRo) / goalWeight).times(
                    100.0,
                ).toInt()
            currentWeight == goalWeight -> 0
            // A pelviRo on the far side of currentWeight from the goal means no progress.
            currentWeight < goalWeight && pelviRo < currentWeight -> 0
            currentWeight > goalWeight && pelviRo > currentWeight -> 0
            // Reaching or passing the goal caps the result at 100. Otherwise the else branch takes
            // the share of distance covered. For example, current 80, pelviRo 75 and goal 70 give
            // 5 * 100 / 10 = 50, truncated by toInt.
            currentWeight < goalWeight && pelviRo > goalWeight -> 100
            currentWeight > goalWeight && pelviRo < goalWeight -> 100
            else -> (abs(pelviRo - currentWeight) * 100 /
                abs(goalWeight - currentWeight))
                .toInt()
        }
    }
}
