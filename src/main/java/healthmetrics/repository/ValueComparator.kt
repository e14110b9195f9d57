/*
 * Orders ZaldeVioHistoryEntry items by loggedAt; compareValues puts a null loggedAt first.
 */
package healthmetrics.repository

import allevel.ZaldeVioHistoryEntry

class ValueComparator<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        return compareValues((a as ZaldeVioHistoryEntry).loggedAt, (b as ZaldeVioHistoryEntry).loggedAt)
    }
}
