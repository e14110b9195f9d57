/*
 * Orders muscle mass history entries by ascending loggedAt, earliest first, via compareValues.
 */
package healthmetrics.repository

import allevel.MuscleMassHistoryEntry

internal class SleepSessionComparator : Comparator<MuscleMassHistoryEntry> {
    override fun compare(o1: MuscleMassHistoryEntry, o2: MuscleMassHistoryEntry): Int =
        compareValues(o1.loggedAt, o2.loggedAt)
}
