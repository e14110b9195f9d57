/*
 * Orders elements by ascending MarkdownSegment matchStart; other types fail the cast.
 */
package app.compose.draw

/* --- NODE ASC COMPARATOR --- */

class NodeAscComparator<T> : Comparator<T> {
  override fun compare(
    o1: T,
    o2: T,
  ): Int = compareValues((o1 as MarkdownSegment).matchStart, (o2 as MarkdownSegment).matchStart)
}
