package divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A one-pixel horizontal line inset by [horizontalPadding] on both sides (the edit meal screen's form). */
@Composable
fun HorizontalLine(color: Color, horizontalPadding: Dp = 0.dp) {
    DividerWithPaddings(color = color, startPadding = horizontalPadding, endPadding = horizontalPadding)
}
