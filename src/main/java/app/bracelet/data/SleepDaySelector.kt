/*
 * Supplies a sleep record's day of month, as a function object.
 */
package app.bracelet.data

import com.renrilin.ukprotocollibary.model.sleep.SleepData

class SleepDaySelector : (SleepData) -> Int {
    override fun invoke(sleepData: SleepData): Int = sleepData.day
}
