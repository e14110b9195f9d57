/*
 * Draws a rounded, bordered card with a title on the left and an optional icon on the right, for
 * use as a selectable option. Press state comes from an interaction source that it shares with an
 * empty clickable overlay. Together with the selected flag, that press state drives an animated
 * background color. Selection is also reported through semantics, and the colors and text style
 * come from LocaleTheme composition locals.
 */
package app.onboarding2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
fun SelectionCard(
    title: String,
    modifier: Modifier,
    selected: Boolean,
    iconRes: Int?,
    onClick: () -> Unit,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    // It is remembered so the same source survives recomposition. Presses reach isPressed only
    // because this source is passed to the clickable overlay below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The card is highlighted while it is selected or being pressed
    val backgroundColor by animateColorAsState(
        targetValue = if (selected || isPressed) colors.selectedCardColor
        else colors.cardColor,
        animationSpec = tween(durationMillis = 300),
    )

    Box(
        modifier = Modifier
            .border(1.dp, colors.cardBorderColor, RoundedCornerShape(12.dp))
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .semantics { this.selected = selected }
            .then(modifier)
    ) {
        // matchParentSize sizes this overlay to the card without taking part in its measurement,
        // so the whole card is the click target. It is declared first, so its indication is drawn
        // beneath the Row.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    onClick = onClick,
                )
        )
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the title whatever width the spacers and icon leave. For example, a
            // 360.dp card with an icon leaves 360 - 16 - 16 - 80 = 248.dp, so a long title wraps
            // instead of pushing the icon out.
            Column(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            ) {
                Text(
                    modifier = Modifier.testTag("OnboardingSelectionCardSTitleTestTag"),
                    text = title,
                    style = typography.headlineSmall,
                    color = colors.cardTitleColor
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Without an icon, the title still ends 16.dp before the card edge, because the
            // trailing spacer sits outside this check.
            if (iconRes != null) {
                // A null contentDescription leaves the image out of accessibility, so only the
                // title is announced.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}
