/*
 * Shared themed pieces for the dashboard charts: a header with a round icon badge and a title, a
 * circular icon button whose look follows its enabled flag, and a vertical gradient overlay. Each
 * body runs inside with(LocaleTheme, ...), which gives access to colorsLocal and typographyLocal
 * and returns the block's result.
 */
package app.dashboard.chart

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
fun ChartHeader(
    modifier: Modifier,
    @DrawableRes contentId: Int,
    @StringRes titleId: Int,
) = with(LocaleTheme, {
    Row(modifier = modifier) {
        // A 32dp circle filled with the icon background color; the icon inside is decorative, so
        // it has no content description.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(colorsLocal.current.iconBackground, CircleShape)
        ) {
            Icon(
                painter = painterResource(id = contentId),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = colorsLocal.current.iconPrimary,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        val title = stringResource(id = titleId)
        // weight(1f) gives the title all the width left after the 32dp badge and the 12dp spacer.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.titleLarge
        )
    }
})

@Composable
fun IntervalButton(
    enabled: Boolean,
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    modifier: Modifier,
) = with(LocaleTheme, {
    // Clipping to the circle before clickable keeps the touch ripple round; when enabled is false,
    // clicks are ignored and the icon switches to the disabled tint.
    Box(
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .border(1.dp, colorsLocal.current.buttonBorder, CircleShape)
            .clickable(enabled = enabled, onClick = onClick),
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = if (enabled) colorsLocal.current.iconPrimary else colorsLocal.current.iconDisabled,
        )
    }
})

@Composable
fun GradientBackground(modifier: Modifier) = with(LocaleTheme, {
    // Fades from the background color at both edges to transparent in the middle.
    val lineGradient: Brush = run {
        // Stops are fractions of the height: for a 100dp spacer the background color is solid over
        // 0–20dp and 80–100dp, blends out by 40dp, stays clear to 60dp, then blends back.
        val gradientColors: Array<Pair<Float, Color>> = arrayOf(
            0.2f to colorsLocal.current.background,
            0.4f to Color.Transparent,
            0.6f to Color.Transparent,
            0.8f to colorsLocal.current.background
        )
        // verticalGradient takes color stops as varargs, so the array is spread.
        Brush.verticalGradient(*gradientColors)
    }

    Spacer(
        modifier = modifier.background(brush = lineGradient)
    )
})
