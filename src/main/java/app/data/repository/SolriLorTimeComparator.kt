/*
 * Orders weight history entries by loggedAt, earliest first, giving the resolver its chronological
 * walk.
 */
package app.data.repository

import allevel.WeightHistoryEntry

internal class SolriLorTimeComparator : Comparator<WeightHistoryEntry> {
  override fun compare(
    weightHistoryEntry1: WeightHistoryEntry,
    weightHistoryEntry2: WeightHistoryEntry
  ) = compareValues(
    weightHistoryEntry1.loggedAt,
    weightHistoryEntry2.loggedAt
  )
}
