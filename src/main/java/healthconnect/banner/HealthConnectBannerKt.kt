/*
 * Draws the Health Connect set-up and update banners in Compose, in two layouts.
 * HealthConnectBanner is a centered card with a primary button, and BannerWithActions is a row
 * whose action is the pill-shaped LogoHeader. Each layout picks its title, subtitle and button
 * text by one test: PARTIAL_PERMISSIONS gets the update strings, and every other banner type gets
 * the set-up strings. Each layout passes onViewed to LaunchedEffectOnce and wires the close icon
 * to onCloseClick. BannerWithProps shows HealthConnectBanner only while props.bannerVisible is
 * true and sends its callbacks to the props methods along with a coroutine scope.
 */
package healthconnect.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import com.jalvivo.workoutme.R

import buttons.PrimaryButton as MaterialButton
import effects.LaunchedEffectOnce
import app.util3.ColorPalette
import androidx.compose.ui.res.stringResource
import app.theme.ThemeAccessors as MaterialTheme

/**
 * Any HealthConnectBannerType other than PARTIAL_PERMISSIONS gets the set-up text, so a newly
 * added type would show set-up copy unless these checks change.
 */
@Composable
fun HealthConnectBanner(
    typeOfBanner: HealthConnectBannerType,
    onViewed: () -> Unit,
    onSetupClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier
) {
    // onViewed goes through LaunchedEffectOnce rather than being called in the body, because a
    // direct call here would run again on every recomposition.
    LaunchedEffectOnce { onViewed() }
    // The three checks test the same condition, so title, subtitle and button text always switch
    // together.
    val titleText = if (typeOfBanner ==
        HealthConnectBannerType.PARTIAL_PERMISSIONS
    ) {
        stringResource(R.string.hc_update_title)
    } else {
        stringResource(R.string.hc_set_up_title)
    }
    val subtitleText = if (typeOfBanner ==
        HealthConnectBannerType.PARTIAL_PERMISSIONS
    ) {
        stringResource(R.string.hc_update_description)
    } else {
        stringResource(R.string.hc_set_up_description)
    }
    val buttonText = if (typeOfBanner ==
        HealthConnectBannerType.PARTIAL_PERMISSIONS
    ) {
        stringResource(R.string.hc_update_button)
    } else {
        stringResource(R.string.hc_set_up_button)
    }
    // Clipping comes before the background so the fill is drawn inside the 12dp rounded shape. The
    // caller's modifier comes first, so its size and position apply outside the clip.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.primaryVariant)
            .testTag("HC_Banner")
    ) {
        // The padding comes before size, clip and clickable, so the icon takes up 16 + 24 + 16 =
        // 56dp. Only the inner 24dp circle responds to taps.
        Icon(
            painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(R.string.common_close_button),
            tint = MaterialTheme.colors.iconTint,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .size(24.dp)
                .clip(CircleShape)
                .clickable(onClick = onCloseClick)
                .testTag("HC_Banner_CloseButton")
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The border is drawn on the outer edge of the 56dp box. The 9dp padding that follows
            // it leaves 56 - 2 × 9 = 38dp for the logo itself.
            Image(
                painter = painterResource(id = R.drawable.img_hc_logo_exercise),
                contentDescription = "Health Connect logo",
                modifier = Modifier
                    .size(56.dp)
                    .border(0.67.dp, MaterialTheme.colors.logoBorder, RoundedCornerShape(11.2.dp))
                    .padding(9.dp)
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = titleText,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colors.onAdditionalBackground,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = subtitleText,
                style = MaterialTheme.typography.caption1,
                color = MaterialTheme.colors.onAdditionalBackgroundSecondary,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(12.dp))
            // This is the only action in the card, and it uses the primary button strings.
            // BannerWithActions uses the secondary strings instead.
            MaterialButton(
                text = buttonText,
                modifier = Modifier
                    .testTag("HC_Banner_SetupButton"),
                onClick = onSetupClick
            )
        }
    }
}

/**
 * When bannerVisible is false, nothing here is composed, so LaunchedEffectOnce does not run and
 * bannerViewed is not called.
 */
@Composable
fun BannerWithProps(
    props: HealthConnectBannerProps,
    onHideDialogRequest: () -> Unit,
    modifier: Modifier,
) {
    if (props.bannerVisible) {
        // The scope belongs to this visible branch. It is cancelled when bannerVisible turns false
        // and the branch leaves the composition.
        val scope = rememberCoroutineScope()
        HealthConnectBanner(
            typeOfBanner = props.healthConnectBannerType,
            onViewed = { props.bannerViewed(scope) },
            onSetupClick = { props.setupClicked(scope) },
            onCloseClick = {
                props.closeBannerClicked(scope)
                onHideDialogRequest()
            },
            modifier = modifier,
        )
    }
}

/**
 * The clip comes before background and clickable, so both the fill and the ripple are bounded by
 * the 24dp pill shape. The interaction source is remembered so it survives recomposition.
 */
@Composable
fun LogoHeader(
    text: String,
    modifier: Modifier,
    color: Color,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(color = color)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Button,
                onClick = onClick
            )
            .heightIn(min = 32.dp)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.img_hc_logo_exercise),
            contentDescription = "Health Connect logo",
            tint = ColorPalette.Gray900,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(6.dp))

        Text(
            style = MaterialTheme.typography.tip,
            color = MaterialTheme.colors.onAdditionalBackground,
            text = text
        )
    }
}

/**
 * This is the horizontal variant. Its banner and logo colors can be overridden, and they default
 * to the theme's additionalBackground and primaryVariant.
 */
@Composable
fun BannerWithActions(
    typeOfBanner: HealthConnectBannerType,
    onViewed: () -> Unit,
    onSetupClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier,
    bannerColors: Color = MaterialTheme.colors.additionalBackground,
    logoColors: Color = MaterialTheme.colors.primaryVariant,
) {
    LaunchedEffectOnce { onViewed() }
    val titleText = if (typeOfBanner == HealthConnectBannerType.PARTIAL_PERMISSIONS) {
        stringResource(R.string.hc_update_title)
    } else {
        stringResource(R.string.hc_set_up_title)
    }
    val subtitleText = if (typeOfBanner == HealthConnectBannerType.PARTIAL_PERMISSIONS) {
        stringResource(R.string.hc_update_description)
    } else {
        stringResource(R.string.hc_set_up_description)
    }
    // The action text comes from the secondary button strings, unlike HealthConnectBanner, and is
    // shown inside LogoHeader instead of a primary button.
    val buttonText = if (typeOfBanner == HealthConnectBannerType.PARTIAL_PERMISSIONS) {
        stringResource(R.string.hc_update_button_secondary)
    } else {
        stringResource(R.string.hc_set_up_button_secondary)
    }
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(bannerColors)
            .testTag("HC_Banner")
    ) {
        // weight(1f, fill = true) gives the text column all the width left after the close icon's
        // 16 + 24 + 16 = 56dp. Long text therefore wraps instead of pushing the icon out of the
        // row.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f, fill = true)
        ) {
            Text(
                text = titleText,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colors.onAdditionalBackground
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = subtitleText,
                style = MaterialTheme.typography.caption2,
                color = MaterialTheme.colors.onAdditionalBackgroundSecondary
            )
            Spacer(Modifier.height(12.dp))
            // The banner's "HC_Banner_SetupButton" test tag is passed in through the modifier, so
            // tests find the pill under the same tag as in HealthConnectBanner.
            LogoHeader(
                text = buttonText,
                modifier = Modifier
                    .testTag("HC_Banner_SetupButton"),
                onClick = onSetupClick,
                color = logoColors
            )
        }
        // align(Alignment.Top) pins the close icon to the top of the row when the text column
        // grows taller than the icon.
        Icon(
            painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(R.string.common_close_button),
            tint = MaterialTheme.colors.iconTint,
            modifier = Modifier
                .align(Alignment.Top)
                .padding(16.dp)
                .size(24.dp)
                .clip(CircleShape)
                .clickable(onClick = onCloseClick)
                .testTag("HC_Banner_CloseButton")
        )
    }
}
