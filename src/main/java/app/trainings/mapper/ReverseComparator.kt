/*
 * Orders CollectionWorkoutListItem values by id, descending, by comparing the second id against
 * the first.
 */
package app.trainings.mapper

import app.training.model.CollectionWorkoutListItem
import kotlin.comparisons.compareValues

class ReverseComparator<T> : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val c1 = o1 as CollectionWorkoutListItem
        val c2 = o2 as CollectionWorkoutListItem
        return compareValues(c2.id, c1.id)
    }
}
