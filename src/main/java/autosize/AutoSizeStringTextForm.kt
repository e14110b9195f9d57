package autosize

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.autosize.AutoSizeStringText

/** A text that shrinks to fit its width: the built [AutoSizeStringText] with [color] in its style. */
@Composable
fun autoSizeStringText(
    text: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
) = AutoSizeStringText(
    text = text,
    modifier = modifier,
    style = style.copy(color = color),
    textAlign = textAlign,
    maxLines = maxLines,
)
