package app.commonui.elements

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

// Every second part, i.e. text between <b> and </b>, is drawn in the highlight color.
internal fun String.parseHighlight(highlightColor: Color): AnnotatedString = buildAnnotatedString {
    var index = 0
    // Odd-index parts lie after an odd number of tags, e.g. "a<b>b</b>c" gives "a", "b", "c" with
    // "b" highlighted.
    split("<b>", "</b>").forEach { highlightedText ->
        if (index++ % 2 == 1) {
            withStyle(SpanStyle(color = highlightColor)) {
                append(highlightedText)
            }
        } else {
            append(highlightedText)
        }
    }
}
