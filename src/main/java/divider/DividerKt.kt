/*
 * Draws a straight divider line in Compose as a coloured Box. DividerLine does the work: it
 * resolves padding against the layout direction, sizes the box along the chosen orientation and
 * paints it. DividerWithPaddings and DividerWithInsets only pack their per-side or symmetric Dp
 * arguments into PaddingValues and pass everything else through unchanged.
 */
package divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation

@Composable
fun DividerWithPaddings(
    color: Color,
    modifier: Modifier = Modifier,
    startPadding: Dp = 0.dp,
    topPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    thickness: Dp = 1.dp,
    orientation: DividerOrientation = DividerOrientation.Horizontal,
) {
    // Each side passes through as start, top, end and bottom, so start and end still follow the
    // layout direction.
    DividerLine(
      paddingValues = PaddingValues(
        start = startPadding,
        top = topPadding,
        end = endPadding,
        bottom = bottomPadding
      ),
      color = color,
      thickness = thickness,
      orientation = orientation,
      modifier = modifier,
    )
}

@Composable
fun DividerLine(
    color: Color,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    thickness: Dp = 1.dp,
    orientation: DividerOrientation = DividerOrientation.Horizontal
) {
    // Start and end are resolved against the current layout direction, so in right-to-left layouts
    // the start padding lands on the right.
    val layoutDirection = LocalLayoutDirection.current
    val startPadding = paddingValues.calculateStartPadding(layoutDirection)
    val topPadding = paddingValues.calculateTopPadding()
    val endPadding = paddingValues.calculateEndPadding(layoutDirection)
    val bottomPadding = paddingValues.calculateBottomPadding()
    // The padding modifier is skipped when every side is zero
    val paddingModifier = if (startPadding == 0.dp && topPadding == 0.dp && endPadding == 0.dp && bottomPadding == 0.dp) {
        Modifier
    } else {
        Modifier.padding(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding)
    }
    // A zero thickness becomes a hairline: 1 divided by density is one physical pixel, so density
    // 3 gives about 0.33dp.
    val zoom = LocalDensity.current.density
    val adjustedThickness = if (thickness == 0.dp) (1f / zoom).dp else thickness
    val orientationModifier = when (orientation) {
        // The line spans the full width or height left after padding, and thickness sets the other
        // dimension.
        DividerOrientation.Horizontal -> Modifier.fillMaxWidth().height(adjustedThickness)
        DividerOrientation.Vertical -> Modifier.fillMaxHeight().width(adjustedThickness)
    }
    // The caller's modifier comes first, then padding, then size, then background, so the padding
    // area stays unpainted and only the inner line is coloured.
    Box(
      modifier = modifier
            .then(paddingModifier)
            .then(orientationModifier)
            .background(color = color, shape = RectangleShape)
    )
}

@Composable
fun DividerWithInsets(
    color: Color,
    modifier: Modifier = Modifier,
    horizontalInset: Dp = 0.dp,
    verticalInset: Dp = 0.dp,
    thickness: Dp = 1.dp,
    orientation: DividerOrientation = DividerOrientation.Horizontal,
) {
    // horizontalInset applies to both start and end, and verticalInset to both top and bottom.
    DividerLine(
      paddingValues = PaddingValues(
        horizontal = horizontalInset,
        vertical = verticalInset
      ),
      color = color,
      thickness = thickness,
      orientation = orientation,
      modifier = modifier,
    )
}
