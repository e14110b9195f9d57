/*
 * Draws the screen-sharing tooltip as a column. At the top sits a transparent app bar whose
 * trailing icon starts sharing. Below it is an accent-coloured card with a pointer notch under
 * that icon, followed by a clickable filler. Clicks are routed to startSharing, onTooltipBtnClick
 * and onTooltipDismiss. Each receives the props and the caller's coroutine scope, and the two
 * closing paths also receive onDismiss.
 */
package app.screensharing

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.compose.utils.clickableArea
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.buttons.IconButton
import app.ui.clicks.rememberClickAction
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

@Suppress("LongMethod")
@Composable
fun ScreenSharingTooltipContent(
    props: ScreenSharingControlProps,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
) {
    val typography = LocalTypography.current
    val colors = LocalColors.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon tap goes through rememberClickAction, and it uses props.iconRes, so the icon
        // reflects whether sharing is on or off.
        TitledTopAppBar(
            trailingAction = NavAction.IconAction(
                iconDrawable = painterResource(props.iconRes),
                contentDescription = "Screen sharing",
                onAction = rememberClickAction { startSharing(props, scope) },
                foregroundColor = colors.accent,
            ),
            containerColor = Color.Transparent,
        )
        Spacer(
            modifier = Modifier
                .height(12.dp)
        )
        // The pointer and the card share this Box. TopEnd pins the pointer to the right edge
        // inside the 20 dp padding, while the card fills the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 20.dp),
            contentAlignment = Alignment.TopEnd,
        ) {
            // Pointer above the card, aligned with the trailing app bar icon
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(24.dp)
                    .background(
                        color = colors.accent,
                        shape = TooltipPointerShape(4),
                    ),
            )
            // The 8 dp top padding lowers the card so that it covers the bottom 16 dp of the 24 dp
            // pointer, leaving 8 dp visible above it. Both use colors.accent, so they read as one
            // shape. Because padding comes before clip and background, the rounded fill starts
            // below that gap.
            Column(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .wrapContentHeight()
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(color = colors.accent),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier = Modifier.padding(
                        start = 28.dp,
                        top = 16.dp,
                        end = 28.dp,
                        bottom = 8.dp
                    ),
                    text = R.string.screen_sharing_tooltip_title.stringResource(),
                    textAlign = TextAlign.Center,
                    style = typography.headlineLarge,
                    color = colors.textPrimary,
                )
                // The 40 dp side padding here is wider than the title's 28 dp, so the description
                // wraps in a narrower column than the title.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 40.dp),
                    textAlign = TextAlign.Center,
                    text = R.string.screen_sharing_tooltip_description.stringResource(),
                    style = typography.bodyMedium,
                    color = colors.textSecondary,
                )
                // The label is uppercased after the resource lookup. Tapping it takes the button
                // close path, which is kept separate from the filler tap below.
                IconButton(
                    text = R.string.screen_sharing_tooltip_button.stringResource().uppercase(),
                    modifier = Modifier.padding(16.dp),
                    onButtonClick = { onTooltipBtnClick(onDismiss, props, scope) },
                )
            }
        }
        // fillMaxHeight takes all the height left in the column, so any tap below the card goes
        // through onTooltipDismiss rather than the button path.
        Spacer(
            modifier = Modifier
                .fillMaxHeight(fraction = 1f)
                .clickableArea {
                    onTooltipDismiss(onDismiss, props, scope)
                }
        )
    }
}
