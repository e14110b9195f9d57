/*
 * Shows a recommended activity as a tappable rounded label, and defines the draw callback behind
 * Modifier.glint. The callback is a function over ContentDrawScope, so it goes straight to
 * drawWithContent. It places band edges on a horizontal line and turns them 45 degrees with
 * rotateOffset. It then fills the area with a gradient that shows only along that band.
 */
package app.ui.components5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.compose.draw.clickableItem

@Composable
fun RecommendedActivityItem(item: DalnoLorDialogState.RecommendedActivity, onClick: () -> Unit) {
    val horizontalPadding = 10.dp
    // Background and click handling come before padding, so both cover the padded area.
    val modifier = Modifier
        .testTag("recommendedActivity")
        .background(LocalAppColors.current.backgroundTertiary, RoundedCornerShape(14))
        .clickableItem(onClick)
        .padding(start = horizontalPadding, top = 5.dp, end = horizontalPadding, bottom = 6.dp)
    val style = LocalAppTypography.current.body2.copy(fontWeight = FontWeight.Medium)
    Text(
        text = item.title,
        modifier = modifier,
        color = LocalAppColors.current.textPrimary,
        style = style
    )
}

internal class EdgeFadeDrawer(
    private val blurRadius: Dp,
    private val solidColor: Color,
    private val width: Dp,
    private val glintAnimatable: Animatable<Float, AnimationVector1D>
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope): Unit = with(scope) {
        val blurRadiusPx = blurRadius.toPx()
        val widthPx = width.toPx()

        // The band moves across the content as the animated value runs between -1 and 1.
        val centerX = size.width / 2f + glintAnimatable.value * size.width
        // Each half of the band is half the solid width plus one blur radius of fade.
        val halfBand = widthPx / 2f + blurRadiusPx

        val start = rotateOffset(size.width, size.height, Offset(centerX - halfBand, size.height / 2f))
        val end = rotateOffset(size.width, size.height, Offset(centerX + halfBand, size.height / 2f))
        // Example at density 1: halfBand = 4 + 18 = 22 px, so fadeFraction = 18 / 44 ≈ 0.41 and
        // the solid part runs from 0.41 to 0.59, exactly 8 px.
        val fadeFraction = blurRadiusPx / (2f * halfBand)

        val brush =
            Brush.linearGradient(
                0f to Color.Transparent,
                fadeFraction to solidColor,
                1f - fadeFraction to solidColor,
                1f to Color.Transparent,
                start = start,
                end = end
            )

        // Content is drawn first so the band lies over it; the default clamp tiling extends the
        // transparent end colours past start and end, so the full-size rect shows only the band.
        drawContent()

        drawRect(
            brush = brush,
            size = size
        )
    }
}
