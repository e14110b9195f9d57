/*
 * Shows a battery outline whose inner bar grows with the charge level and changes color by level
 * band, with a charging badge laid over it while charging. The bar is painted by BatteryFillDrawer
 * inside drawBehind, using sizes converted from dp to pixels with the current density.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalAppColors

@Composable
fun BatteryIcon(
    level: Int,
    charging: Boolean,
    modifier: Modifier = Modifier
) {
    val batteryIvory = LocalAppColors.current.iconPrimary
    // The fill width scales linearly with level. At level 50 and density 2, 11.5dp is 23px, so the
    // bar is 11.5px wide. Level is used as given, without clamping.
    val batteryWidth = with(LocalDensity.current) { 11.5.dp.toPx() * level / 100 }
    val batteryStart = with(LocalDensity.current) { 5.dp.toPx() }
    val batteryHeight = with(LocalDensity.current) { 2.85.dp.toPx() }
    val batteryTopGap = with(LocalDensity.current) { 1.dp.toPx() }
    // Levels 0 to 19 and 20 to 39 get the warning colors even while charging. The charging color
    // applies only at 40 or above. Negative levels fall into the else branch.
    val batteryColor = when (level) {
        in 0..19 -> LocalAppColors.current.levelCritical
        in 20..39 -> LocalAppColors.current.levelLow
        else -> if (charging) LocalAppColors.current.levelCharging else LocalAppColors.current.iconPrimary
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // drawBehind paints the fill before the icon, so the tinted outline is drawn over the bar.
        Icon(
            painter = painterResource(R.drawable.ic_battery_empty),
            contentDescription = "Battery icon",
            modifier = Modifier
                .size(18.dp)
                .drawBehind(
                    BatteryFillDrawer(
                        startX = batteryWidth,
                        startY = batteryStart,
                        width = batteryTopGap,
                        height = batteryHeight,
                        color = batteryColor
                    )
                ),
            tint = batteryIvory
        )
        // The badge shares the centered Box, so it overlaps the battery, shifted by its 2dp end
        // padding.
        if (charging) {
            Image(
                modifier = Modifier
                    .padding(end = 2.dp)
                    .testTag("BandChargingIconTestTag"),
                painter = painterResource(R.drawable.ic_band_charging_ivory),
                contentDescription = null
            )
        }
    }
}
