/*
 * Renders text that shrinks its font until it stops overflowing. Each overload remembers a scale
 * factor, multiplies the style's font size and line height by it, and passes the scaled style to
 * Text. When a layout reports visual overflow, the callback lowers the scale, which recomposes and
 * lays the text out again, until it fits or the scale reaches its lower bound.
 */
package app.autosize

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.util3.ColorPalette

@Composable
fun AutoSizeText(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier,
    maxSize: TextUnit,
    baseSize: TextUnit,
    color: Color,
    textAlign: TextAlign,
    maxLines: Int,
    minLines: Int,
    overflow: TextOverflow,
) {
    // Sizes, minimum lines and overflow here always follow the style and fixed values
    val baseSize = style.fontSize
    val maxSize = baseSize
    val minLines = 1
    val overflow = TextOverflow.Clip

    // Remembered without keys, so the scale carries over when the text or style changes.
    val sizeState = remember { mutableFloatStateOf(1f) }
    val size = baseSize * sizeState.floatValue
    val lineHeight = style.lineHeight * sizeState.floatValue

    Text(
        text = text,
        modifier = modifier,
        color = color,
        softWrap = true,
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        style = style.copy(fontSize = size, lineHeight = lineHeight),
        textAlign = textAlign,
        onTextLayout = remember(baseSize, maxSize) {
            // Rebuilt only when the sizes change; it reads and writes the same scale state that
            // sizes the text.
            TextLayoutCallback(sizeState, baseSize, maxSize)
        }
    )
}

@Composable
fun AutoSizeText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    maxSize: TextUnit = style.fontSize * 0.75f,
    baseSize: TextUnit = style.fontSize,
    color: Color = ColorPalette.defaultTextColor,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // The base size and minimum lines always follow the style and a single line
    val baseSize = style.fontSize
    val minLines = 1

    val scaleBounds = remember(maxSize, baseSize) {
        // Lowest scale allowed: the ratio of maxSize to the font size, clamped to 0..1. With the
        // default maxSize this is 0.75, and a non-positive font size gives 1, so the text never
        // shrinks.
        if (baseSize.value <= 0f) 1f else (maxSize.value / baseSize.value).coerceIn(0f, 1f)
    }

    val sizeState = remember(maxSize, baseSize) {
        // Restarts at full size whenever either size changes.
        mutableFloatStateOf(1f)
    }

    val size = baseSize * sizeState.floatValue
    val lineHeight = style.lineHeight * sizeState.floatValue

    val onTextLayout: (TextLayoutResult) -> Unit = remember(sizeState, scaleBounds) {
        { textResult ->
            if (textResult.hasVisualOverflow) {
                // shrink the scale a step, never below the lower bound
                if (sizeState.floatValue > scaleBounds) {
                    // From 1 the steps go 0.95, 0.9025, 0.857, 0.815, 0.774, then 0.735 is clamped
                    // up to 0.75, after which the check above stops any further shrinking.
                    val scale = (sizeState.floatValue * 0.95f).coerceIn(scaleBounds, 1f)
                    if (scale != sizeState.floatValue) sizeState.floatValue = scale
                }
            }
        }
    }

    Text(
        modifier = modifier,
        text = text,
        color = color,
        softWrap = true,
        onTextLayout = onTextLayout,
        textAlign = textAlign,
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow,
        style = style.copy(fontSize = size, lineHeight = lineHeight)
    )
}
