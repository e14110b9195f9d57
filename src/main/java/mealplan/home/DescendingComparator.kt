/*
 * Orders liked-dish history entries by added time, newest first; both compared values must be
 * LikedDishHistoryEntry instances.
 */
package mealplan.home

import java.util.Comparator
import app.mealplan3.LikedDishHistoryEntry

class DescendingComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        val rightTime = (right as LikedDishHistoryEntry).timeAddedMillis
        val leftTime = (left as LikedDishHistoryEntry).timeAddedMillis
        return compareValues(rightTime, leftTime)
    }

}
