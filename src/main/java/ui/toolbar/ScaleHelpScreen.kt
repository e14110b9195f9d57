/*
 * Builds a help sheet for a smart scale: a fixed header with a centred title and a close button, a
 * divider, then a scrolling body with connection tips and a card of tappable manual and support
 * rows. HelpScreenContent builds the body from SmartScaleManualTips and ManualAndSupportTips.
 * Those stack HelpTipItem and ClickableTipItem rows, which draw their icons through TipIcon or
 * CompactTipIcon. The only state is the scroll position. The three callbacks are handed unchanged
 * to the close button and the two clickable rows. Each row draws a bottom divider unless isLast is
 * false, which both cards pass for their final row.
 */
package ui.toolbar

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import divider.DividerLine as BaseDivider
import kotlinx.coroutines.CoroutineScope
import app.theme.ThemeAccessors
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth

/**
 * Root of the help sheet; colours and text styles come from ThemeAccessors, so the sheet follows
 * the active theme.
 */
@Composable
fun HelpScreenContent(
    scope: CoroutineScope = rememberCoroutineScope(),
    onContactSupportClick: () -> Unit,
    onUserManualClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Remembered so the body keeps its scroll offset across recompositions; it only drives the
    // inner Column, so the header and divider never scroll away.
    val scrollState = rememberScrollState()

    // The background is applied before navigationBarsPadding, so the fill also covers the inset
    // area under the navigation bar while the content is pushed above it.
    Column(
        modifier = (Modifier
                .fillMaxWidth()
                .background(ThemeAccessors.colors.backgroundPrimary, RectangleShape)).navigationBarsPadding()
    ) {
        // Fixed 56dp header in which the title and close button overlap as Box children, placed by
        // their own align modifiers.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        ) {
            // Centred in the whole header width rather than in the space left of the button, so
            // the title stays visually centred.
            Text(
                text = stringResource(R.string.help_screen_title),
                modifier = Modifier.wrapContentWidth().align(Alignment.Center),
                color = ThemeAccessors.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = ThemeAccessors.typography.headlineLarge
            )

            // Tapping only reports through onCloseClick; dismissing the sheet is up to the caller.
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .testTag("scaleHelpPopupCloseButton")
            ) {
                // With a null contentDescription the button gives accessibility services no label.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null
                )
            }
        }


        BaseDivider(ThemeAccessors.colors.dividerPrimary)


        // Only this column scrolls. wrapContentHeight lets it size to its content up to the space
        // the parent allows.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(25.dp))

            // The 20dp horizontal padding matches the card insets below, so headings line up with
            // the card edges.
            Text(stringResource(R.string.trouble_connection_title),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.titleSmall
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Padding is applied before clip, so the 20dp margin stays outside the card. Clip
            // comes before background, so the secondary fill takes the 16dp rounded corners even
            // though RectangleShape is passed.
            SmartScaleManualTips(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp).wrapContentWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        ThemeAccessors.colors.backgroundSecondary, RectangleShape)
            )

            // The larger 32dp gap separates the tips card from the support section.
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                stringResource(R.string.bracelet_connect_help_support_title),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.titleSmall
                )

            Spacer(modifier = Modifier.height(10.dp))

            Text( stringResource(R.string.user_manual_description),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.bodyMedium)

            Spacer(modifier = Modifier.height(20.dp))

            // Same padding, clip and background order as the tips card, so both cards look alike.
            // The two callbacks are passed through untouched.
            ManualAndSupportTips(
                modifier = Modifier.padding(horizontal = 20.dp).wrapContentWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        ThemeAccessors.colors.backgroundSecondary,
                        RectangleShape
                    ),
                onContactSupportClick = onContactSupportClick,
                onUserManualClick = onUserManualClick
            )

            // Bottom margin so the last card does not touch the end of the scroll area.
            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}

/**
 * Groups three static tips into one card; the caller's modifier supplies the card shape and fill.
 */
@Composable
fun SmartScaleManualTips(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HelpTipItem(
            icon = R.drawable.ic_scale_charging,
            text = stringResource(R.string.smart_scale_manual_batteries)
        )
        HelpTipItem(
            icon = R.drawable.ic_smart_scale_bluetooth,
            text = stringResource(R.string.smart_scale_manual_bluetooth)
        )
        // isLast = false here, so this final row draws no divider; the first two rows keep the
        // default true and get one.
        HelpTipItem(
            icon = R.drawable.ic_smart_scale_device,
            text = stringResource(R.string.smart_scale_manual_step_on),
            isLast = false
        )
    }
}

/**
 * Card of two tappable rows, each forwarding its own callback.
 */
@Composable
fun ManualAndSupportTips(
    modifier: Modifier,
    onContactSupportClick: () -> Unit,
    onUserManualClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ClickableTipItem(
            icon = R.drawable.ic_manual,
            text = stringResource(R.string.user_manual),
            onClick = onUserManualClick
        )
        // Passing isLast = false leaves the last row without a bottom divider, matching the tips
        // card.
        ClickableTipItem(
            icon = R.drawable.ic_message,
            text = stringResource(R.string.smart_scale_contanct_support),
            isLast = false,
            onClick = onContactSupportClick
        )
    }
}

/**
 * 40dp icon tile. Padding comes before size, so the 20dp top and bottom space sits outside the
 * tile: the slot is 40dp wide and 40 + 20 + 20 = 80dp tall, and the background covers only the
 * 40x40 square.
 */
@Composable
fun TipIcon(icon: Int, modifier: Modifier) {
    Box(
        modifier = modifier
            .padding(top = 20.dp, bottom = 20.dp)
            .size(40.dp)
            .background(
                ThemeAccessors.colors.backgroundPrimary,
                RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Tinted with iconPrimary, so the drawable's own colours are replaced by the theme colour.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier,
            tint = ThemeAccessors.colors.iconPrimary
        )
    }
}

/**
 * Same layout as TipIcon with a 32dp tile, giving a 32 + 20 + 20 = 72dp tall slot for the denser
 * clickable rows.
 */
@Composable
fun CompactTipIcon(icon: Int, modifier: Modifier) {
    Box(
        modifier = modifier
            .padding(top = 20.dp, bottom = 20.dp)
            .size(32.dp)
            .background(
                ThemeAccessors.colors.backgroundPrimary,
                RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier,
            tint = ThemeAccessors.colors.iconPrimary
        )
    }
}

@Composable
fun HelpTipItem(icon: Int, text: String, isLast: Boolean = true) {
    // Box lets the divider overlay the row's bottom edge instead of adding height. The test tag is
    // shared by every tip row, so tests find them as a group.
    Box(
        modifier = Modifier
            .testTag("scaleHelpTipItem")
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is pinned to the top while the text is vertically centred. With 80dp of
            // icon slot against 16dp text padding, short text sits in the middle of the icon, and
            // longer text makes the row grow taller.
            TipIcon(icon, Modifier.align(Alignment.Top))

            Spacer(modifier = Modifier.width(12.dp))

            // fillMaxWidth with an end padding of 20dp lets long tips wrap inside the card rather
            // than run under its edge.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth()
                    .padding(top = 16.dp, end = 20.dp, bottom = 16.dp),
                color = ThemeAccessors.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.bodyLarge
            )
        }

        // Divider drawn along the bottom edge of the item
        if (isLast) {
            // The 26dp inset keeps the line short of both card edges.
            BaseDivider(
                ThemeAccessors.colors.dividerSecondary,
                Modifier
                    .padding(horizontal = 26.dp)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
fun ClickableTipItem(icon: Int, text: String, isLast: Boolean = true, onClick: () -> Unit) {
    // clickable sits on the outer Box, so the whole row, including the divider area, reacts to
    // taps and shows the ripple.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .testTag("scaleClickableTipItem")
    ) {
        // SpaceBetween together with the weighted text pushes the chevron to the row's far end.
        Row(
            modifier = Modifier.fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CompactTipIcon(icon, Modifier.align(Alignment.Top))

            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) gives the text whatever width remains after the icon, spacer and chevron,
            // so a long label wraps instead of pushing the chevron out.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 16.dp, end = 20.dp, bottom = 16.dp),
                color = ThemeAccessors.colors.textPrimary,
                style = ThemeAccessors.typography.bodyMedium
            )

            // Trailing chevron with an iconSecondary tint and no accessibility label.
            Icon(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier,
                tint = ThemeAccessors.colors.iconSecondary
            )
        }

        // Divider drawn along the bottom edge of the item
        if (isLast) {
            // Full width inside a 20dp inset, with an explicit 1dp height so the line is a fixed
            // thin rule.
            BaseDivider(
                ThemeAccessors.colors.dividerSecondary,
                Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(1.dp)
            )
        }
    }
}
