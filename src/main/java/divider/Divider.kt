package divider

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation

/**
 * A divider line in the given colour (written from its callers): [DividerLine] with its start and
 * end indents as its padding.
 */
@Composable
fun Divider(
    color: Color,
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    orientation: DividerOrientation = DividerOrientation.Horizontal,
    startIndent: Dp = 0.dp,
    endIndent: Dp = 0.dp,
) {
    DividerLine(
        color = color,
        modifier = modifier,
        paddingValues = PaddingValues(start = startIndent, end = endIndent),
        thickness = thickness,
        orientation = orientation,
    )
}
