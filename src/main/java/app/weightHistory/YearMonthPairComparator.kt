/*
 * Compares month-keyed pairs only by their YearMonth, reversed, so the paired value never affects
 * the order.
 */
package app.weightHistory

import java.time.YearMonth

// Orders month groups newest first.
class YearMonthPairComparator<T> : Comparator<Pair<YearMonth, T>> {
  override fun compare(lhs: Pair<YearMonth, T>, rhs: Pair<YearMonth, T>): Int =
    compareValues(rhs.first, lhs.first)
}
