/*
 * Composable building blocks for a band search screen: a pulsing circle, a three-dot progress
 * indicator, a decorative band image, a selectable row for each found device, and the top bar. The
 * two animated pieces take an InfiniteTransition from the caller, so their animations run on that
 * shared transition's clock. The composables keep no state of their own. Selection comes in
 * through SelectableBleDevice.isSelected, and clicks leave through the onClick callbacks.
 */
package app.band.search

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.jalvivo.workoutme.R

import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.components3.NavAction as AppBarAction
import app.appbar.TitledTopAppBar

@Composable
fun drawSearchCircle(
    modifier: Modifier,
    transition: InfiniteTransition,
) {
    // Scale and alpha share the same 1000 ms linear reverse spec, so they stay in lockstep. At
    // scale 1.5 the alpha is 0.5, and at full scale 2 the circle is fully transparent.
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Reverse),
    )
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Reverse),
    )
    // scale and alpha act only when drawing, so growing to 2x does not change the 201 dp layout
    // size. ContentScale.None draws the drawable at its own size, centered, rather than fitting it
    // to the box.
    Image(
        painter = painterResource(id = R.drawable.img_search_circle),
        contentDescription = null,
        modifier = modifier
            .scale(scale)
            .alpha(alpha)
            .size(201.dp),
        contentScale = ContentScale.None,
    )
}

@Composable
fun showSearchContent(transition: InfiniteTransition) {
    // Each iteration of a tween includes its delay. So all three specs repeat every 1500 ms: 0 +
    // 1500, 500 + 1000 and 1000 + 500. At 750 ms ringStagger is halfway, dot1 is a quarter through
    // and dot2 has not started.
    val ringStagger = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1500), RepeatMode.Restart),
    )
    val dot1 = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1000, delayMillis = 500), RepeatMode.Restart),
    )
    val dot2 = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(500, delayMillis = 1000), RepeatMode.Restart),
    )
    // Three staggered dots fading in one after another
    ConstraintLayout(modifier = Modifier
        .height(20.dp)
        .width(20.dp)) {
        // The State objects are passed rather than their values, so each dot reads its own alpha.
        drawResultDot(ringStagger)
        drawResultDot(dot1)
        drawResultDot(dot2)
    }
}

@Composable
fun drawSearchBand(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.img_search_band),
        contentDescription = null, // decorative element
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}

/**
 * The value is read here, so this composable recomposes as the animation advances. An alpha of 0
 * hides the dot and 1 shows it fully.
 */
@Composable
fun drawResultDot(infinitelyAnimatedFloat: State<Float>) {
    Image(
        painter = painterResource(id = R.drawable.ic_band_search_result_dot),
        contentDescription = null,
        alpha = infinitelyAnimatedFloat.value,
    )
}

@Composable
fun showBandDevice(
    device: SelectableBleDevice,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The caller's modifier comes after the width and height rules.
    // clip comes before background so the fill follows the 12 dp corners. clickable comes last so
    // its ripple stays inside the clipped shape. When enabled is false, taps are ignored.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, LocalColors.current.primary, RoundedCornerShape(12.dp))
            .background(if (device.isSelected) LocalColors.current.primary else LocalColors.current.surface)
            .clickable(enabled = enabled, onClick = onClick),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Padding is applied before size, so the image takes 72 dp overall: a 40 dp
                // rounded, colored box inside 16 dp of padding on every side.
                Image(
                    painter = painterResource(id = R.drawable.img_found_band),
                    contentDescription = null,
                    modifier = Modifier.testTag("foundBandImageTestTag")
                        .padding(16.dp)
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (device.isSelected) LocalColors.current.surface else LocalColors.current.primary),
                )
                Column {
                    Text(
                        text = device.bandBleDevice.name,
                        modifier = Modifier.testTag(
                            tag = "foundBandTitleTestTag"
                        ),
                        color = LocalColors.current.textPrimary,
                        textAlign = TextAlign.Start,
                        style = LocalTypography.current.title,
                    )
                    Text(
                        text = device.macAddress,
                        modifier = Modifier.testTag(
                            tag = "foundBandMacAddressTestTag"
                        ),
                        color = LocalColors.current.textSecondary,
                        style = LocalTypography.current.caption,
                    )
                }
            }
            // The check mark appears only on the selected row. Unselected rows have no trailing
            // element, so the SpaceBetween row leaves that space empty.
            if (device.isSelected) {
                Column(verticalArrangement = Arrangement.Center) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check_mark_in_round_green),
                        contentDescription = null,
                        modifier = Modifier
                            .testTag("foundSelectedBandIconTestTag")
                            .padding(horizontal = 16.dp, vertical = 24.dp)
                            .size(24.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun showSearchHeader(
    onClick: () -> Unit,
    onInfoClick: () -> Unit,
) {
    // onClick is wired to the leading back icon and onInfoClick to the trailing help icon.
    // statusBarsPadding keeps the transparent bar clear of the system status bar.
    TitledTopAppBar(
        modifier = Modifier.statusBarsPadding(),
        title = stringResource(R.string.profile_obvibex_ft),
        navAction = AppBarAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onClick,
            enabled = true,
        ),
        action = AppBarAction.IconAction(
            icon = painterResource(R.drawable.ic_help_band_show),
            contentDescription = stringResource(R.string.common_info_title),
            onClick = onInfoClick,
        ),
        backgroundColor = Color.Transparent,
    )
}
