/*
 * Sorts elements by MarkdownSegment matchStart, smallest first; any other type fails the cast.
 */
package app.compose.draw

/* --- NODE ORDER COMPARATOR --- */

class NodeOrderComparator<T> : Comparator<T> {
  override fun compare(
    o1: T,
    o2: T,
  ): Int = compareValues((o1 as MarkdownSegment).matchStart, (o2 as MarkdownSegment).matchStart)
}
