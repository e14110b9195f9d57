/*
 * Supplies a sleep record's year field, as a function object.
 */
package app.bracelet.data

import com.renrilin.ukprotocollibary.model.sleep.SleepData

class SleepYearSelector : (SleepData) -> Int {
    override fun invoke(sleepData: SleepData): Int = sleepData.year
}
