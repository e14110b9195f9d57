package mealplan.home

import java.util.Comparator
import app.mealplan3.LikedDishHistoryEntry

class DescendingComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        val right6 = (right as LikedDishHistoryEntry).timeAddedMillis
        val left8 = (left as LikedDishHistoryEntry).timeAddedMillis
        // Arguments are swapped, so a later timeAddedMillis sorts first; non-entries throw
        // ClassCastException.
        return compareValues(right6, left8)
    }

}
