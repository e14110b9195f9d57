/*
 * A thin wrapper over Material3 Text that always sets overflow to an ellipsis and passes the other
 * arguments through.
 */
package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** The app's text: [text] in [style] (its colour included), ellipsized past [maxLines]. */
@Composable
fun AppText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    // With the default maxLines of Int.MAX_VALUE there is no line limit, so callers pass a smaller
    // maxLines to get ellipsized text.
    Text(text = text, modifier = modifier, style = style, textAlign = textAlign, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}
