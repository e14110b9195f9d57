/*
 * Supplies a sleep record's day of month, same as SleepDaySelector.
 */
package app.bracelet.data

import com.renrilin.ukprotocollibary.model.sleep.SleepData

class SleepDayValueSelector : (SleepData) -> Int {
    override fun invoke(sleepData: SleepData): Int = sleepData.day
}
