/*
 * Returns true for a sleep data point whose start and end times are equal; any other input fails
 * the cast.
 */
package healthmetrics.repository

import sleep.model.SleepSessionDataPoint

class SameFieldsPredicate : (Any?) -> Boolean {
    override fun invoke(_it: Any?): Boolean {
        val it = _it as SleepSessionDataPoint
        return (it.startTime == it.endTime)
    }
}
