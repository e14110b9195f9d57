/*
 * Orders elements by ascending LinkSegment start; other types fail the cast.
 */
package app.compose.draw

/* --- ITEM ASC COMPARATOR --- */

class ItemAscComparator<T> : Comparator<T> {
  override fun compare(
    o1: T,
    o2: T,
  ): Int = compareValues((o1 as LinkSegment).start, (o2 as LinkSegment).start)
}
