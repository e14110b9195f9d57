package app.weightHistory

import allevel.WeightHistoryEntry

// Orders entries by log time, newest first.
class HistoryItemOrderComparator<T> : Comparator<WeightHistoryEntry> {
  /**
   * The swapped operands give descending order, with the latest loggedAt first, and equal times
   * compare as zero.
   */
  override fun compare(lhs: WeightHistoryEntry, rhs: WeightHistoryEntry): Int =
    compareValues(rhs.loggedAt, lhs.loggedAt)
}
