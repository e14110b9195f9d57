/*
 * Draws a bordered, rounded onboarding card with a centered icon above a title, used as a tappable
 * choice. One remembered MutableInteractionSource drives both clickable and the press state. Three
 * colors animate together over 300 ms: the card background, the icon circle (accent when active)
 * and the icon tint (white when active). Active means selected or pressed, and selection is also
 * exposed to accessibility through a remembered ChoiceSemanticsSetter.
 */
package app.onboarding2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * The card is stateless and has no enabled flag, so it always accepts taps, and the caller flips
 * isSelected in onClick. titleImageResId is required, unlike the optional image of
 * OnboardingSelectionCard.
 */
@Composable
fun OnboardingTitleCard(
    title: String,
    onClick: () -> Unit,
    isSelected: Boolean,
    modifier: Modifier,
    titleImageResId: Int,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val cardColor by animateColorAsState(
        targetValue = if (!isSelected && !isPressed) {
            LocaleTheme.colorsLocal.current.backgroundPrimary
        } else {
            LocaleTheme.colorsLocal.current.backgroundSecondary
        },
        animationSpec = tween(300),
    )
    // An inactive icon circle uses backgroundSecondary. Selecting or pressing the card swaps it to
    // the accent color with a white icon, so a single press turns both over 300 ms.
    val iconBackgroundColor by animateColorAsState(
        targetValue = if (!isSelected && !isPressed) {
            LocaleTheme.colorsLocal.current.backgroundSecondary
        } else {
            LocaleTheme.colorsLocal.current.accent
        },
        animationSpec = tween(300),
    )
    val iconTint by animateColorAsState(
        targetValue = if (!isSelected && !isPressed) {
            LocaleTheme.colorsLocal.current.iconTint
        } else {
            Color.White
        },
        animationSpec = tween(300),
    )
    val colors = LocaleTheme.colorsLocal.current

    // clickable sits directly on the outer Box, so the whole bordered card is the tap target. The
    // remembered semantics setter is keyed on isSelected, and the caller's modifier is chained
    // after the card's own styling.
    Box(
        modifier = Modifier
            .border(1.dp, colors.borderColor, RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = onClick,
            )
            .background(cardColor, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .semantics(properties = remember(isSelected) { ChoiceSemanticsSetter(isSelected) })
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // The column fills the card and centers its stack in both directions. The 16 dp spacers at
        // the top and bottom keep a minimum vertical margin around the icon and title.
        Column(
            modifier = Modifier.fillMaxHeight().fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            // A 32 dp circle surrounds the 24 dp icon. contentDescription is null because the
            // title text names the choice.
            Box(modifier = Modifier.size(32.dp).background(iconBackgroundColor, CircleShape)) {
                Icon(
                    painter = painterResource(titleImageResId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                    tint = iconTint,
                )
            }
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = title,
                modifier = Modifier.testTag("OnboardingSelectionCardSTitleTestTag"),
                color = colors.textPrimary,
                style = LocaleTheme.typographyLocal.current.titleStyle,
            )
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}
