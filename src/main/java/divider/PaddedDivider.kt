package divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation

/** A divider inset by [padding] on both sides along its length (written from its caller, the plan's loading placeholder). */
@Composable
fun PaddedDivider(
    color: Color,
    padding: Dp,
    orientation: DividerOrientation,
    modifier: Modifier = Modifier,
) = if (orientation == DividerOrientation.Horizontal) {
    DividerWithInsets(color = color, modifier = modifier, horizontalInset = padding, orientation = orientation)
} else {
    DividerWithInsets(color = color, modifier = modifier, verticalInset = padding, orientation = orientation)
}
