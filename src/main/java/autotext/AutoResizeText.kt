package autotext

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A text drawn in [style] that shrinks its font size until it fits in [maxLines] lines, down to
 * [minFontSize] at most; nothing is drawn until a size fits (or the smallest is reached).
 */
@Composable
fun AutoResizeText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    minFontSize: TextUnit,
    maxLines: Int = Int.MAX_VALUE,
) {
    var fontSize by remember(text, style) { mutableStateOf(style.fontSize) }
    var ready by remember(text, style) { mutableStateOf(false) }
    Text(
        text,
        modifier.drawWithContent { if (ready) drawContent() },
        style = style.copy(fontSize = fontSize),
        maxLines = maxLines,
        softWrap = maxLines > 1,
        onTextLayout = { layout ->
            val overflows = layout.hasVisualOverflow || layout.didOverflowWidth || layout.didOverflowHeight
            if (overflows && fontSize.value > minFontSize.value) {
                fontSize = maxOf(fontSize.value * 0.9f, minFontSize.value).sp
            } else {
                ready = true
            }
        }
    )
}
