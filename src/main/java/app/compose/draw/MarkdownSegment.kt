/*
 * Keeps a match range, a content range, and the SpanStyle for that segment.
 */
package app.compose.draw

import androidx.compose.ui.text.SpanStyle

data class MarkdownSegment(
    val matchStart: Int,
    val matchEnd: Int,
    val contentStart: Int,
    val contentEnd: Int,
    val spanStyle: SpanStyle
)
