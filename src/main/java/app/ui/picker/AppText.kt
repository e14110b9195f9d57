/*
 * Shows one line of centered text in a box that is 56dp tall and at least 64dp wide. The text
 * color comes from the theme's local colors, and the caller chooses the style and how overflow is
 * cut.
 */
package app.ui.picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
internal fun AppText(
    text: String,
    modifier: Modifier,
    style: TextStyle,
    overflow: TextOverflow,
) {
    // These size modifiers come before the caller's modifier, so any size the caller adds is
    // bounded by them rather than replacing them.
    val placeholderModifier = Modifier
        .height(56.dp)
        .widthIn(min = 64.dp)
        .then(modifier)

    Box(modifier = placeholderModifier, contentAlignment = Alignment.Center) {
        // With wrapping off and one line allowed, overflow alone decides how long text is cut.
        Text(
            text = text,
            color = LocaleTheme.colorsLocal.current.valueLowerW2,
            textAlign = TextAlign.Center,
            overflow = overflow,
            softWrap = false,
            maxLines = 1,
            style = style,
        )
    }
}
