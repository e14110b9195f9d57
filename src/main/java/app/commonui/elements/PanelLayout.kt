/*
 * Draws a horizontal bar. A full-width track in the outer color holds a fill in the inner color.
 * The fill spans the given fraction of the track's width.
 */
package app.commonui.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * width is a fraction of the track's width, so 0.25 fills a quarter. padding sets the bar's
 * height, not an inset. When bordered, it also sets the size of the dot drawn at zero.
 */
@Composable
fun drawPanel(
    width: Float,
    modifier: Modifier = Modifier,
    padding: Dp = 12.dp,
    bordered: Boolean = false,
    brush: Shape = RoundedCornerShape(50),
    innerColor: Color = LocaleTheme.colorsLocal.current.progressIndicatorColor,
    outerColor: Color = LocaleTheme.colorsLocal.current.progressTrackColor,
) {
    // Both boxes use the same shape, so the fill's ends follow the track's rounded ends. The
    // caller's modifier is chained after the track's built-in background, height and full width.
    Box(
        modifier = Modifier
            .background(outerColor, brush)
            .height(padding)
            .fillMaxWidth(1.0f)
            .then(modifier)
    ) {
        // With nothing filled yet, a bordered panel shows a single dot instead of an empty bar.
        Box(
            modifier = (if (bordered && width == 0.0f) Modifier.size(padding) else Modifier.fillMaxWidth(
                width
            ))
                .fillMaxHeight(1.0f)
                .background((innerColor), brush)
        )
    }
}
