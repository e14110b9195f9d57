package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.autosize.AutoSizeText

/**
 * A string that starts at [maxTextSizeSp] and shrinks to fit, in the form the steps dashboard
 * calls it: the built AutoSizeText in [color].
 */
@Composable
fun AutoSizeStringText(
    text: String,
    style: TextStyle,
    modifier: Modifier,
    color: Color,
    maxTextSizeSp: TextUnit,
    maxLines: Int,
) = AutoSizeText(
    text = text,
    style = style.copy(fontSize = maxTextSizeSp),
    modifier = modifier,
    color = color,
    maxLines = maxLines,
)
