/*
 * Icons beside the trial map's blocks. The install, today, day X and goal icons go through one
 * private helper, so they share size, padding and decorative semantics. Day Y's icon comes from
 * the color scheme instead.
 */
package app.purchase.trial

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R

/*
 * The trial map's icons, as the first commit's compiled pieces draw them (CheckIconContent,
 * DayOneIconContent, DayFiveIconContent, TargetIcon; day Y is ColorSchemeIcon): 32.dp with 8.dp padding.
 */

@Composable
private fun TrialMapIcon(drawable: Int, tint: Color) {
    // Padding applied after size sits inside the 32.dp box, leaving 16.dp for the glyph; the null
    // contentDescription makes accessibility services skip the icon.
    Icon(
        painter = painterResource(drawable),
        contentDescription = null,
        modifier = Modifier.size(32.dp).padding(8.dp),
        tint = tint,
    )
}

@Composable
fun TrialMapInstallIcon() = TrialMapIcon(R.drawable.ic_check_solid, LocalAppColors.current.accentIconColor)

@Composable
fun TrialMapTodayIcon() = TrialMapIcon(R.drawable.ic_ss_icon_day_1, LocalAppColors.current.accentIconColor)

@Composable
fun TrialMapDayXIcon() = TrialMapIcon(R.drawable.ic_ss_icon_day_5, LocalAppColors.current.accentIconColor)

/**
 * ColorSchemeIcon returns a composable that is invoked right away, so its look depends on
 * colorScheme alone.
 */
@Composable
fun TrialMapDayYIcon(colorScheme: ColorScheme) = ColorSchemeIcon(colorScheme)()

/**
 * The goal icon takes the green tint only for ColorScheme.GREEN; every other scheme gets the
 * accent tint.
 */
@Composable
fun TrialMapGoalIcon(colorScheme: ColorScheme) = TrialMapIcon(
    R.drawable.ic_purchases_target,
    if (colorScheme == ColorScheme.GREEN) LocalAppColors.current.greenIconTint else LocalAppColors.current.accentIconColor,
)
