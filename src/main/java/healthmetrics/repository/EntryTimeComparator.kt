/*
 * Sorts items by their start time, reading each one as a steps data point entity.
 */
package healthmetrics.repository

import app.health.entities.StepsDataPointEntity

class EntryTimeComparator<T> : Comparator<T> {
    override fun compare(p1: T, p2: T): Int {
        return compareValues((p1 as StepsDataPointEntity).startTime, (p2 as StepsDataPointEntity).startTime)
    }
}
