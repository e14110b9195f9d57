/*
 * Composable text that cuts long content at maxLines with a styled read-more suffix, and on click
 * toggles to the full text with a read-less suffix. It takes two passes: the first composition
 * shows the plain text, and the layout listener then records the overflow and the offset where the
 * last allowed line ends. Those state writes cause a recomposition that rebuilds the string cut at
 * that offset. All three states are keyed on text, so a new text resets expansion and overflow
 * detection.
 */
package app.ui.expandable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import kotlin.math.min

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    modifier1: Modifier = Modifier,
    style: TextStyle,
    text: String,
    maxLines: Int = 10,
    readMoreText: String = "... Show More",
    readMoreStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold),
    readLessText: String = " Show Less",
    readLessStyle: SpanStyle = readMoreStyle,
    color: Color,
) {
    val isExpanded = remember(text) { mutableStateOf(false) }
    val hasOverflow = remember(text) { mutableStateOf(false) }
    val scrollState = remember(text) { mutableIntStateOf(0) }

    val annotatedString = buildAnnotatedString {
        if (hasOverflow.value) {
            if (!isExpanded.value) {
                // The cut point is the stored offset, capped at lastIndex. For example, with 200
                // characters and offset 120, it keeps characters 0 to 119, then drops 13 more for
                // the default suffix so the suffix fits on the last line, and trims trailing
                // spaces and dots.
                val adjustText = if (text.lastIndex <= scrollState.intValue) {
                    text.substring(startIndex = 0, endIndex = text.lastIndex)
                } else {
                    text.substring(startIndex = 0, endIndex = min(scrollState.intValue, text.lastIndex))
                }
                append(text = adjustText
                    .dropLast(readMoreText.length)
                    .trimEnd { Character.isWhitespace(it) || it == '.' })
                // Add the read more/less text with custom styling
                withStyle(style = readMoreStyle) {
                    append(readMoreText)
                }
            } else {
                append(text)
                withStyle(style = readLessStyle) {
                    append(readLessText)
                }
            }
        } else {
            append(text)
        }
    }

    // Clicking stays disabled until overflow is seen, and the caller's modifier is chained after
    // clickable.
    Box(modifier = Modifier
        .clickable(enabled = hasOverflow.value) { isExpanded.value = !isExpanded.value }
        .then(modifier)
    ) {
        // While expanded, maxLines is lifted, and the listener ignores layouts, so the stored
        // offset stays as it was.
        Text(
            text = annotatedString,
            color = color,
            style = style,
            modifier = modifier1
                .fillMaxWidth()
                .animateContentSize(),
            maxLines = if (isExpanded.value) Int.MAX_VALUE else maxLines,
            onTextLayout = remember(maxLines, text) {
                // Remembered per maxLines and text, so the listener is rebuilt only when either changes;
                // it writes into the same remembered states.
                ExpandableTextLayoutListener(
                    maxLines = maxLines,
                    isExpanded = isExpanded,
                    hasOverflow = hasOverflow,
                    scrollState = scrollState
                )
            }
        )
    }
}
