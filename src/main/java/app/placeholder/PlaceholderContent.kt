/*
 * Draws a single placeholder row: a 56dp-tall card with 12dp rounded corners, holding a shimmering
 * circle and a short bar.
 */
package app.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import ui.shimmer.ShimmerBox

@Composable
fun PlaceholderContent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(LocaleTheme.colorsLocal.current.cardBackground, RoundedCornerShape(12.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed spacers give a 12dp start inset and a 10dp gap. Vertical centring leaves 12dp
        // above and below the 32dp circle.
        Spacer(modifier = Modifier.width(12.dp))
        ShimmerBox(
            modifier = Modifier.size(32.dp),
            baseColor = LocaleTheme.colorsLocal.current.shimmerColor,
            shape = CircleShape
        )
        Spacer(modifier = Modifier.width(10.dp))
        ShimmerBox(
            modifier = Modifier.size(width = 63.dp, height = 12.dp),
            baseColor = LocaleTheme.colorsLocal.current.shimmerColor,
            shape = CircleShape
        )
    }
}
