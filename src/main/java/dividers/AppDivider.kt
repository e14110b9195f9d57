package dividers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation

/**
 * A line of [color], [thickness] thick (one pixel by default), across its whole width, or its whole height when
 * [orientation] is vertical, with [spacing] on both sides of it; [modifier] places it (padding, insets).
 */
@Composable
fun AppDivider(
    color: Color,
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
    thickness: Dp = 1.dp,
    orientation: DividerOrientation = DividerOrientation.Horizontal,
) {
    when (orientation) {
        DividerOrientation.Horizontal ->
            Box(modifier = modifier.padding(vertical = spacing).fillMaxWidth().height(thickness).background(color))
        DividerOrientation.Vertical ->
            Box(modifier = modifier.padding(horizontal = spacing).fillMaxHeight().width(thickness).background(color))
    }
}

/** The same line inset by [padding] (the band screen's update row). */
@Composable
fun AppDivider(
    color: Color,
    padding: PaddingValues,
) {
    AppDivider(color = color, modifier = Modifier.padding(padding))
}
