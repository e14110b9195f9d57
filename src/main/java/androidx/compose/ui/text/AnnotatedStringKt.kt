/*
 * Builds annotated strings and cuts their annotations down to a window of the text. sliceRanges
 * walks the receiver's annotations and keeps those that pass the optional predicate and that
 * rangesOverlap accepts for [start, end). It clamps each kept range into the window and shifts it
 * so the window starts at zero. Empty is one shared instance with empty text.
 */
package androidx.compose.ui.text

import java.util.ArrayList

@JvmField
val Empty: AnnotatedString = AnnotatedString("")

fun annotatedStringWithStyle(text: String, spanStyle: SpanStyle): AnnotatedString {
    // The single style range covers offsets 0 to text.length, and the annotation list is empty.
    return AnnotatedString(listOf(AnnotatedString.Range(0, text.length, spanStyle)), text, emptyList())
}

/** Returns the annotations that fall within [start, end), shifted so that they are relative to [start]. */
fun AnnotatedString.sliceRanges(
    start: Int,
    end: Int,
    predicate: ((AnnotatedString.Annotation) -> Boolean)?
): List<AnnotatedString.Range<out AnnotatedString.Annotation>>? {
    // An empty window yields null, not an empty list.
    if (start == end) {
        return null
    }
    val ranges = annotations ?: return null
    // A window covering the whole text needs no clamping, so the list is returned as is, or as a
    // filtered copy when a predicate is given.
    if (start == 0 && end >= text.length) {
        return if (predicate == null) {
            ranges
        } else {
            ranges.filterTo(ArrayList(ranges.size)) { range -> predicate(range.item) }
        }
    }
    val resolvedRanges = ArrayList<AnnotatedString.Range<out AnnotatedString.Annotation>>(ranges.size)
    val size = ranges.size
    for (i in 0 until size) {
        val range = ranges[i]
        // A null predicate keeps every overlapping range.
        if ((predicate?.invoke(range.item) ?: true) && rangesOverlap(start, end, range.start, range.end)) {
            val tag = range.tag
            val item: AnnotatedString.Annotation = range.item
            // Example: with window [3, 8), range [1, 5) clamps to [3, 5), then becomes [0, 2)
            // after subtracting 3.
            resolvedRanges.add(
                AnnotatedString.Range(
                    tag,
                    range.start.coerceIn(start, end) - start,
                    range.end.coerceIn(start, end) - start,
                    item
                )
            )
        }
    }
    return resolvedRanges
}

/** Empty ranges count as overlapping when they start at the same offset. */
fun rangesOverlap(intersectStart: Int, intersectEnd: Int, rangeStart: Int, rangeEnd: Int): Boolean {
    // This is the usual half-open overlap test, which only non-empty ranges can pass.
    if (intersectStart < rangeEnd && rangeStart < intersectEnd) {
        return true
    }
    // When neither range is empty, failing the test above means they are disjoint.
    if (intersectStart != intersectEnd && rangeStart != rangeEnd) {
        return false
    }
    // When one range is empty, the two count as overlapping only if they share a start. Example:
    // window (5,5) against range (5,9) is true, but against (2,5) it is false.
    if (intersectStart != rangeStart) {
        return false
    }
    return true
}
