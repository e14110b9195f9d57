/*
 * Draws a short vertical divider line in the secondary text color for use as inline content
 * between subtitle parts.
 */
package workout.recommendation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import app.theme.colorsLocal
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import divider.DividerLine

@Composable
fun WorkoutRecommendationDividerContent(
    text: String
) {
    // Density converts the sp sizes to dp. Padding of 8 sp on each side plus a 1 by 12 sp line
    // makes a 17 by 12 sp box, which fills the card's placeholder exactly at any font scale.
    val density = LocalDensity.current
    // Sizes are given in sp so the divider scales with the text
    DividerLine(
        color = colorsLocal.current.secondaryText,
        modifier = Modifier
            .padding(horizontal = with(density) { 8.sp.toDp() })
            .size(with(density) { 1.sp.toDp() }, with(density) { 12.sp.toDp() }),
        orientation = DividerOrientation.Vertical
    )
}
