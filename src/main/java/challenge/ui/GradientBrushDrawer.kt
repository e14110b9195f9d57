/*
 * Builds the diagonal striped brush for a switch inside a cached draw scope, then hands it with
 * the state-driven colors to BehindDrawer, which draws behind the content.
 */
package challenge.ui

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

class GradientBrushDrawer(
    private val palette: ChallengeDaySwitchColors,
    private val highlighted: Boolean,
    private val fillColorState: State<Color>,
    private val strokeColorState: State<Color>,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheScope: CacheDrawScope): DrawResult {
        // The outline color depends only on highlighted, which is fixed when the drawer is
        // constructed.
        val shadowColor =
            if (highlighted) palette.selectedBorderColor else palette.unselectedBorderColor
        val fillColor = fillColorState.value
        val gap = 3 * cacheScope.density
        val borderWidth = 4 * cacheScope.density
        val borderWithGap = borderWidth + gap
        // This is the fraction of each repeat that stays transparent. At density 2 the widths are
        // 8px and 6px, so the period is 14px and 8/14 ≈ 0.57 is clear while the rest shows
        // fillColor.
        val borderWithGapPercent = borderWidth / borderWithGap
        // Hard color stops repeated along the diagonal give a striped fill
        val brush = Brush.linearGradient(
            borderWithGapPercent to Color.Transparent,
            borderWithGapPercent to fillColor,
            start = Offset(0f, borderWithGap),
            end = Offset(borderWithGap, 0f),
            tileMode = TileMode.Repeated
        )

        return cacheScope.onDrawBehind(
            BehindDrawer(
                palette,
                brush,
                strokeColorState,
                shadowColor
            )
        )
    }
}
