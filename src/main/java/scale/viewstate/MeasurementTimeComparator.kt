/*
 * Orders weight history entries by their loggedAt time, earliest first.
 */
package scale.viewstate

import allevel.WeightHistoryEntry

class MeasurementTimeComparator : Comparator<WeightHistoryEntry> {
    override fun compare(o1: WeightHistoryEntry, o2: WeightHistoryEntry) =
        compareValues(o1.loggedAt, o2.loggedAt)
}
