/*
 * Shows a carousel card with the item's image centered on a rounded, colored background and its
 * title chip pinned to the bottom start corner, taking the image and label resources from the
 * CarouselCardItem.
 */
package app.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * When the caller omits colorValue, it defaults to the theme's primary background, read from the
 * composition local.
 */
@Composable
fun ItemRow(
    item: CarouselCardItem,
    modifier: Modifier,
    colorValue: Color = LocalAppColors.current.backgroundPrimary
) {
    // The background is drawn with the shape, not clipped, so children are not clipped to the
    // rounded corners.
    Box(
        modifier = modifier.background(colorValue, RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.Inside only scales the image down to fit inside the padded area and never
        // scales it up, so small drawables keep their size.
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            contentScale = ContentScale.Inside
        )
        // Title chip in the bottom start corner
        Text(
            text = stringResource(item.labelRes),
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomStart)
                .background(LocalAppColors.current.backgroundSecondary, CircleShape)
                .border(1.dp, LocalAppColors.current.border, CircleShape)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.caption
        )
    }
}
