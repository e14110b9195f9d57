/*
 * Draws a one-line discount label. The text is centred in a box of fixed 24dp height, clipped to a
 * shape built from TicketShape and filled with a background colour. Both the background and text
 * colours default to the theme's discount label colours.
 */
package app.promo.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.LocaleTheme

@Composable
fun discountBadge(
    text: String,
    modifier: Modifier,
    background: Color = LocaleTheme.colorsLocal.current.discountLabelBackground,
    color: Color = LocaleTheme.colorsLocal.current.discountLabelText,
) {
    // remember keeps one TicketShape instance across recompositions, while GenericShape wraps it
    // again on each composition.
    val shape = GenericShape(remember { TicketShape() })
    Box(
        modifier = modifier
            .height(24.dp)
            .clip(shape)
            .background(background)
            .padding(14.dp, 3.dp, 6.dp, 3.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = color,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = LocaleTheme.typographyLocal.current.subtitle1,
        )
    }
}
