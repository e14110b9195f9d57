/*
 * Puts later-logged entries ahead of earlier ones by comparing the second argument's loggedAt
 * first.
 */
package app.di.factory2

import allevel.ZaldeVioHistoryEntry

class ScaleRecordDescendingComparator : Comparator<ZaldeVioHistoryEntry> {
    override fun compare(o1: ZaldeVioHistoryEntry, o2: ZaldeVioHistoryEntry) =
        compareValues(o2.loggedAt, o1.loggedAt)
}
