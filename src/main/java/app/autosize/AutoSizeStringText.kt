package app.autosize

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.util3.ColorPalette

/**
 * A string that shrinks to fit, down to [minimumFontSize], in the form its callers use (written
 * from them): AutoSizeText with the style's own colour when it has one.
 */
@Composable
fun AutoSizeStringText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    minimumFontSize: TextUnit = style.fontSize * 0.75f,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
) = AutoSizeText(
    text = text,
    style = style,
    modifier = modifier,
    maxSize = minimumFontSize,
    color = if (style.color.isSpecified) style.color else ColorPalette.defaultTextColor,
    textAlign = textAlign,
    maxLines = maxLines,
)
