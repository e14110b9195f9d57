/*
 * Builds a fixed-height help panel for bracelet connection trouble. It has a title bar with a
 * close button, a scrolling list of four static troubleshooting tips, and two tappable rows for a
 * user guide and for support contact. BraceletHelpScreen keeps no state except its scroll position
 * and only passes on the three callbacks; HelpOptions hands two of them to ClickableBandTipItem
 * rows. Tip rows and option rows share one layout pattern and differ in icon size, text style, a
 * trailing chevron and clickability. Colors and typography are read from the theme locals through
 * .current, so they follow whatever theme is provided above this screen.
 */
package app.bracelet.help

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * The outer column is fixed at 700dp, so the header and divider stay in place while the inner
 * column scrolls through the rest: 700dp minus the 56dp header leaves about 644dp, less the
 * divider, for tips and options.
 */
@Composable
fun BraceletHelpScreen(
    modifier: Modifier = Modifier,
    onContactSupport: () -> Unit,
    onUserGuide: () -> Unit,
    onClose: () -> Unit,
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.backgroundPrimary, RectangleShape)
            .height(700.dp),
    ) {
        // The title and the close button share one Box, so the title is centered across the full
        // 56dp width and the button sits over its right edge instead of pushing the title left.
        Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
            Text(
                text = stringResource(R.string.bracelet_connect_help_main_title),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center)
                    .testTag("mainTitleHelpScreen"),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.titleLarge,
            )
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.CenterEnd).testTag("iconCloseHelpScreen"),
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
        Divider(color = LocalAppColors.current.dividerPrimary)
        // verticalScroll lets this content be taller than the space left under the header; without
        // it, items past the 700dp limit would be cut off.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(scrollState),
        ) {
            Spacer(Modifier.height(25.dp))
            Text(
                text = stringResource(R.string.bracelet_connect_help_tips_title_ft),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.titleMedium,
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Start,
            )
            Spacer(Modifier.height(20.dp))
            // Modifier order matters here. Padding comes first so the 20dp margins stay uncolored,
            // and clip comes before background so the secondary background takes the 16dp rounded
            // corners instead of a square.
            HelpTipsList(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .wrapContentSize()
                    .clip(RoundedCornerShape(16.dp))
                    .background(LocalAppColors.current.backgroundSecondary, RectangleShape),
            )
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.help_nothing_worked_title),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.titleMedium,
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Start,
            )
            Spacer(Modifier.height(10.dp))
            Text(
                style = LocalAppTypography.current.bodyMedium,
                text = stringResource(R.string.bracelet_connect_help_support_description),
                color = LocalAppColors.current.textSecondary,
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Start,
            )
            Spacer(Modifier.height(20.dp))
            // Uses the same padding, clip and background order as the tips card, so both cards get
            // identical rounded framing.
            HelpOptions(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .wrapContentSize()
                    .clip(RoundedCornerShape(16.dp))
                    .background(LocalAppColors.current.backgroundSecondary, RectangleShape),
                onContactSupport = onContactSupport,
                onUserGuide = onUserGuide,
            )
            Spacer(Modifier.height(28.dp))
        }
    }
}

/**
 * Shows four tip rows in a fixed order; each pairs a drawable with a localized string resolved
 * during composition.
 */
@Composable
fun HelpTipsList(
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        BandTipItem(id = R.drawable.ic_band_button, message = stringResource(R.string.bracelet_connect_help_tips_press_touch))
        BandTipItem(id = R.drawable.ic_help_band_is_charged, message = stringResource(R.string.bracelet_connect_help_tips_is_charged_ft))
        BandTipItem(id = R.drawable.ic_help_band_retry_connect_ble, message = stringResource(R.string.bracelet_connect_help_tips_turn_on_off_ble))
        // Only this row passes lastItem = false, so the first three rows draw a divider and this
        // one does not, which leaves no line at the card's bottom edge.
        BandTipItem(
            id = R.drawable.ic_help_band_repair,
            message = stringResource(R.string.bracelet_connect_help_tips_unpair_and_try_again_ft),
            lastItem = false,
        )
    }
}

/**
 * Unlike the tips, these rows are clickable and pass taps straight to the caller's callbacks.
 */
@Composable
fun HelpOptions(
    modifier: Modifier,
    onContactSupport: () -> Unit,
    onUserGuide: () -> Unit,
) {
    Column(modifier = modifier) {
        ClickableBandTipItem(
            id = R.drawable.ic_user_guide,
            message = stringResource(R.string.bracelet_help_user_guide),
            onClick = onUserGuide,
        )
        // Setting lastItem = false removes the divider under the final option, as in the tips
        // card.
        ClickableBandTipItem(
            id = R.drawable.ic_contact_support,
            message = stringResource(R.string.help_contact_support),
            lastItem = false,
            onClick = onContactSupport,
        )
    }
}

/**
 * Padding is applied before size, so the 20dp top and bottom padding lies outside the 40dp square.
 * The box takes 80dp of height, but only the 40dp square is filled, because background comes after
 * size.
 */
@Composable
fun HelpIcon(
    id: Int,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.padding(top = 20.dp, bottom = 20.dp)
            .size(40.dp)
            .background(shape = RoundedCornerShape(8.dp), color = LocalAppColors.current.backgroundPrimary),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id),
            contentDescription = null,
            tint = LocalAppColors.current.iconPrimary,
        )
    }
}

/**
 * Built the same way as HelpIcon but with a 32dp square, so it takes 72dp of height including the
 * outside padding.
 */
@Composable
fun HelpIconSmall(
    id: Int,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.padding(top = 20.dp, bottom = 20.dp)
            .size(32.dp)
            .background(shape = RoundedCornerShape(8.dp), color = LocalAppColors.current.backgroundPrimary),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id),
            contentDescription = null,
            tint = LocalAppColors.current.iconPrimary,
        )
    }
}

/** Draws a divider below the item when [lastItem] is true. */
@Composable
fun BandTipItem(
    id: Int,
    message: String,
    lastItem: Boolean = true,
) {
    // The Box stacks the row and the optional divider: the row is aligned to the top and the
    // divider to the bottom, so the divider is drawn over the bottom edge of the row's area rather
    // than placed after it.
    Box(modifier = Modifier.testTag("bandTipsItem")) {
        Row(
            modifier = Modifier.align(Alignment.TopCenter).padding(start = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HelpIcon(
                id = id,
                modifier = Modifier.align(Alignment.Top),
            )
            Spacer(Modifier.width(12.dp))
            // fillMaxWidth takes the width left after the icon and spacer; the 20dp end padding
            // balances the row's 20dp start padding.
            Text(
                text = message,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth()
                    .padding(top = 16.dp, end = 20.dp, bottom = 16.dp),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.bodySmall,
            )
        }
        // The divider is inset 26dp on each side, so it does not span the card's full width.
        if (lastItem) {
            Divider(
                modifier = Modifier.padding(horizontal = 26.dp).align(Alignment.BottomCenter),
                color = LocalAppColors.current.dividerSecondary,
            )
        }
    }
}

/** Draws a divider below the item when [lastItem] is true. */
@Composable
fun ClickableBandTipItem(
    id: Int,
    message: String,
    lastItem: Boolean = true,
    onClick: () -> Unit,
) {
    // clickable is set on the outer Box, so the whole row, including its divider area, responds to
    // taps; the testTag lets UI tests find each option row.
    Box(modifier = Modifier.clickable(onClick = onClick).testTag("bandClickableTipsItem")) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HelpIconSmall(
                id = id,
                modifier = Modifier.align(Alignment.Top),
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text all the width left after the icon, spacer and chevron.
            Text(
                text = message,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.bodyMedium,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 16.dp, end = 20.dp, bottom = 16.dp),
            )
            // The chevron ends up at the row's right edge because the weighted text before it
            // takes all the remaining width.
            Icon(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = null,
                tint = LocalAppColors.current.iconSecondary,
            )
        }
        // Here the divider is 1dp tall and inset 20dp, matching the row's horizontal padding,
        // unlike the 26dp inset in BandTipItem.
        if (lastItem) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(1.dp),
                color = LocalAppColors.current.dividerSecondary,
            )
        }
    }
}
