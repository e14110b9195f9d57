package app.commonui.elements

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** The highlight parsing in the form the story pages call it: the text's <b>...</b> parts in [color]. */
object HighlightParser {
    fun parse(color: Color, text: String): AnnotatedString = text.parseHighlight(color)
}

/** The whole text in [color] (the story pages' highlighted texts). */
fun String.toColoredAnnotatedString(color: Color): AnnotatedString =
    AnnotatedString(this, SpanStyle(color = color))
