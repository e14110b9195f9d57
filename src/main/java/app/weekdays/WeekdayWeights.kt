/*
 * Pairs seven weight multipliers with a weekday list from a RecentDays factory.
 */
package app.weekdays

import app.domain.model.RecentDays

internal class WeekdayWeights(private val defaultWeekdaysFactory: RecentDays<String>) {

    private val weightMultipliers = arrayOf(0.5, 1.15, 0.9, 1.1, 0.2, 0.95, 0.7)

    /**
     * generate() runs once, when the instance is constructed.
     */
    val weekdays = defaultWeekdaysFactory.generate()

}
