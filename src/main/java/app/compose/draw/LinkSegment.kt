/*
 * Holds a link's start and end positions, its url and its display text as plain values.
 */
package app.compose.draw

data class LinkSegment(
    val start: Int,
    val end: Int,
    val url: String,
    val displayText: String
)
