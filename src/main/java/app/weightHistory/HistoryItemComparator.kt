package app.weightHistory

import allevel.DailyWeightHistoryEntry

// Orders entries by date, newest first.
class HistoryItemComparator : Comparator<DailyWeightHistoryEntry> {
  /**
   * Swapping lhs and rhs reverses the natural order, so later dates come first.
   */
  override fun compare(lhs: DailyWeightHistoryEntry, rhs: DailyWeightHistoryEntry): Int =
    compareValues(rhs.date, lhs.date)
}
