/*
 * Orders date-keyed pairs newest first by comparing the second pair's date with the first's.
 */
package app.bracelets.steps

import kotlin.Pair
import java.time.OffsetDateTime

internal class PairDateDescComparator<T> : Comparator<Pair<OffsetDateTime, T>> {
    override fun compare(o1: Pair<OffsetDateTime, T>, o2: Pair<OffsetDateTime, T>): Int =
        compareValues(o2.first, o1.first)
}
