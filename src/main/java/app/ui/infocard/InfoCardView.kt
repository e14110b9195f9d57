/*
 * Draws a popup info card from InfoCardProps: a leading icon with a title and an optional
 * description, plus a close button at the top right that calls performAction. Icon size is checked
 * during composition, and the card width comes from the screen width instead of filling its
 * parent.
 */
package app.ui.infocard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessors as AppTheme
import com.jalvivo.workoutme.R

@Composable
fun InfoCard(props: InfoCardProps) {
    val infoCardTitle = props.title
    val iconPainter = painterResource(props.iconRes)
    val infoCardDescription = props.description
    val density = LocalDensity.current

    // The leading icon must be exactly 24dp on both sides
    require(iconPainter.intrinsicSize.height == with(density) { 24.dp.toPx() }) {
        "Invalid icon height! Must be 24.0 dp, but got ${with(density) { iconPainter.intrinsicSize.height.toDp().value }} dp"
    }
    // Both checks compare pixel values converted with the current density, so the icon's intrinsic
    // size must match exactly. At density 2.0, 24dp is 48px, and a 48px-wide icon passes. A failed
    // require throws IllegalArgumentException during composition.
    require(iconPainter.intrinsicSize.width == with(density) { 24.dp.toPx() }) {
        "Invalid icon width! Must be 24.0 dp, but got ${with(density) { iconPainter.intrinsicSize.width.toDp().value }} dp"
    }

    // Screen width in dp from the configuration, used below to fix the card width.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // The card sits 12dp plus the status bar inset below the top, with another 8dp padding on
    // every side. Its width is the screen width minus 40dp, so a 360dp screen gives a 320dp card.
    Row(
        modifier = Modifier
            .padding(top = 12.dp + statusBarPadding)
            .padding(8.dp)
            .width(screenWidth - (16.dp + 4.dp) * 2)
            .wrapContentHeight()
            .shadow(elevation = 6.dp, shape = RoundedCornerShape(12.dp), spotColor = Color.Black.copy(alpha = 0.8f))
            .background(AppTheme.colors.bgPrimary, shape = RoundedCornerShape(12.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the icon and text all the width left after the spacer and close button,
        // so long titles wrap instead of pushing the button off the card.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, bottom = 12.dp)
                .weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = iconPainter,
                contentDescription = null,
                tint = AppTheme.colors.brandPrimary
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The text column is centred vertically even though the surrounding row aligns to the
            // top.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically)
            ) {
                // The title is limited to two lines and ends with an ellipsis, while the
                // description has no line limit.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = infoCardTitle,
                    color = AppTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.headlineMedium
                )
                // A null, empty or whitespace-only description is not shown.
                if (infoCardDescription != null && infoCardDescription.isNotBlank()) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = infoCardDescription,
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.bodySmall
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Closing the card has no behaviour of its own; the click only calls props.performAction.
        CloseIconButton(
            painter = painterResource(id = R.drawable.ic_close),
            modifier = Modifier.align(Alignment.Top),
            onClick = props::performAction,
        )
    }
}

@Composable
fun CloseIconButton(painter: Painter, modifier: Modifier, onClick: () -> Unit) {
    // The button has a fixed 48dp by 56dp touch area, and its icon is given an empty content
    // description.
    IconButton(modifier = modifier.height(48.dp).width(56.dp), onClick = onClick) {
        Icon(
            painter = painter,
            contentDescription = "",
            tint = AppTheme.colors.textSecondary
        )
    }
}
