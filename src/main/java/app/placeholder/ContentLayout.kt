/*
 * Draws a loading skeleton for a content screen, made only of shimmering placeholders in the
 * theme's shimmerColor. A 218dp ring sits at the top centre, and a column of pill-shaped bars is
 * laid over it and continues below it.
 */
package app.placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import ui.shimmer.ShimmerBox

@Composable
fun ContentLayout(
    modifier: Modifier
) {
    // The Box stacks its children, so the column below overlaps the ring instead of following it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // The ring band is 16dp thick, so its hole is 186dp across.
        ShimmerBox(
            modifier = Modifier
                .size(218.dp),
            baseColor = LocaleTheme.colorsLocal.current.shimmerColor,
            shape = RingOutline(ringWidth = 16.dp)
        )
        // The 65dp top padding starts the first bars inside the ring. The three pills end at
        // 65+12+12+28+14+28 = 159dp, still inside 218dp.
        Column(
            modifier = Modifier
                .padding(top = 65.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ShimmerBox(
                modifier = Modifier
                    .size(width = 56.dp, height = 12.dp),
                baseColor = LocaleTheme.colorsLocal.current.shimmerColor,
                shape = CircleShape
            )
            ShimmerBox(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .size(width = 120.dp, height = 28.dp),
                baseColor = LocaleTheme.colorsLocal.current.shimmerColor,
                shape = CircleShape
            )
            ShimmerBox(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .size(width = 57.dp, height = 28.dp),
                baseColor = LocaleTheme.colorsLocal.current.shimmerColor,
                shape = CircleShape
            )
            // Modifier order matters here: 86dp is added above, height(12) sizes the bar, and the
            // trailing horizontal padding insets it 12dp from each side of the full width. The bar
            // therefore spans 245–257dp, below the ring.
            ShimmerBox(
                modifier = Modifier
                    .padding(top = 86.dp)
                    .height(12.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                baseColor = LocaleTheme.colorsLocal.current.shimmerColor,
                shape = CircleShape
            )
            // The same pattern puts this 48dp bar at 275–323dp, with the same 12dp side insets.
            ShimmerBox(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                baseColor = LocaleTheme.colorsLocal.current.shimmerColor,
                shape = CircleShape
            )
        }
    }
}
