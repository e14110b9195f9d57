/*
 * Composable that stacks an optional icon tile above a line of text in a start-aligned Column,
 * with all colors and typography read from the theme locals. The caller's modifier applies to the
 * Column only.
 */
package app.recap.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal

@Composable
fun IconText(
    @DrawableRes icon: Int?,
    text: String,
    modifier: Modifier = Modifier
) {
    Column (
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // A null icon skips the tile, so the text becomes the first child. Padding comes before
        // size, so the colored 32 dp square keeps 10 dp of empty space on its end side.
        icon?.let { resId ->
            Box(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(32.dp)
                    .background(
                        colorsLocal.current.iconBackground,
                        RectangleShape
                    )
            ) {
                // The null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(
                    painter = painterResource(resId),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = colorsLocal.current.iconTint,
                )
            }
        }

        Text(
            text = text,
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.bodyMedium
        )
    }
}
