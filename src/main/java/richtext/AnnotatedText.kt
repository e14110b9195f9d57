package richtext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A styled text: [text] in [style], with [fontSize] and [lineHeight] where given, [color], [textAlign] and at most
 * [maxLines] lines. The last two numbers are the compiled call's trailing flags; nothing reads them.
 */
@Composable
fun AnnotatedText(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    color: Color,
    textAlign: TextAlign,
    maxLines: Int,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    @Suppress("UNUSED_PARAMETER") defaultFlags: Int,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        lineHeight = lineHeight,
        textAlign = textAlign,
        maxLines = maxLines,
        style = style,
    )
}
