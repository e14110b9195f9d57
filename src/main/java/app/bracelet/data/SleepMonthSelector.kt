/*
 * Supplies a sleep record's month field, as a function object.
 */
package app.bracelet.data

import com.renrilin.ukprotocollibary.model.sleep.SleepData

class SleepMonthSelector : (SleepData) -> Int {
    override fun invoke(sleepData: SleepData): Int = sleepData.month
}
