/*
 * Draws two images side by side, each in its own circular 88dp frame. The frames are nudged toward
 * each other so that they overlap. Each frame is a circle filled with the theme background colour.
 * Its image is inset by 3dp and clipped to a smaller circle, so a 3dp ring separates the two
 * pictures where they overlap.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalSportTheme

@Composable
internal fun BeforeAfterImages(
    image1Painter: Painter,
    image2Painter: Painter,
    modifier: Modifier,
) {
    // Two overlapping circular frames, shifted towards each other
    Row(
        modifier = modifier
    ) {
        // Offset does not change layout size, so the Row still measures 176dp wide. Moving this
        // frame 10dp right and the next one 10dp left makes them overlap by 20dp, and the second
        // frame is drawn on top.
        Box(
            modifier = Modifier
                .size(88.dp)
                .offset(x = 10.dp)
                .clip(CircleShape)
                .background(LocalSportTheme.current.colorBackground)
        ) {
            // FillBounds stretches the picture to fill the 82dp inner circle without keeping its
            // aspect ratio.
            Image(
                painter = image1Painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(3.dp)
                    .clip(CircleShape)
                    .background(LocalSportTheme.current.colorSurfaceVariant),
                contentScale = ContentScale.FillBounds,
            )
        }
        Box(
            modifier = Modifier
                .size(88.dp)
                .offset(x = (-10).dp)
                .clip(CircleShape)
                .background(LocalSportTheme.current.colorBackground)
        ) {
            // No contentScale is given here, so this image uses the Image default rather than the
            // FillBounds used above.
            Image(
                painter = image2Painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(3.dp)
                    .clip(CircleShape)
                    .background(LocalSportTheme.current.colorSurfaceVariant),
            )
        }
    }
}
