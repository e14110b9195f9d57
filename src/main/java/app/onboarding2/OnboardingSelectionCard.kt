/*
 * Draws a rounded, bordered onboarding option card. Its background, icon circle and trailing radio
 * button or checkbox all show whether it is selected or pressed. One remembered
 * MutableInteractionSource feeds both the full-card click target and the animated colors, so
 * holding a finger down previews the selected look. Selection is also reported to accessibility
 * through a remembered SelectedSemanticsSetter. Disabling the card fades it to half opacity and
 * switches the click target off.
 */
package app.onboarding2

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * The card is stateless: the caller owns isSelected and must flip it in onClick, since the card
 * only reports taps. A null imageResId drops the icon and its spacer, a null subtitle drops the
 * second line, and isRadio picks a RadioButton over a Checkbox.
 */
@Composable
fun OnboardingSelectionCard(
    title: String,
    imageResId: Int?,
    modifier: Modifier,
    subtitle: String? = null,
    isSelected: Boolean,
    isRadio: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition. It is handed to clickable below, which
    // emits the press interactions read on the next line.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The card is backgroundPrimary only when it is neither selected nor pressed. For example,
    // with isSelected=false and a finger down, it still animates over 300 ms to
    // backgroundSecondary.
    val cardColor by animateColorAsState(
        targetValue = if (!isSelected && !isPressed) {
            LocaleTheme.colorsLocal.current.backgroundPrimary
        } else {
            LocaleTheme.colorsLocal.current.backgroundSecondary
        },
        animationSpec = tween(300),
        label = "CardBackgroundColor",
    )
    // The icon background uses the opposite color of the card background
    val iconBackgroundColor by animateColorAsState(
        targetValue = if (!isSelected && !isPressed) {
            LocaleTheme.colorsLocal.current.backgroundSecondary
        } else {
            LocaleTheme.colorsLocal.current.backgroundPrimary
        },
        animationSpec = tween(300),
        label = "IconBackgroundColor",
    )
    val colors = LocaleTheme.colorsLocal.current
    val iconTint = colors.iconTint
    // Disabled cards animate to 0.5 alpha. The click target below uses the same isEnabled, so a
    // faded card also ignores taps.
    val alpha by animateFloatAsState(
        targetValue = if (isEnabled) 1f else 0.5f,
        animationSpec = tween(300),
        label = "CardOpacity",
    )

    // Border and background share the 12 dp corner radius, and clip keeps the children inside it.
    // The caller's modifier is chained after the card's own styling. The semantics block is
    // remembered per isSelected, so one setter instance is reused until the selection changes.
    Box(
        modifier = Modifier
            .border(1.dp, colors.borderColor, RoundedCornerShape(12.dp))
            .background(cardColor, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .alpha(alpha)
            .semantics(properties = remember(isSelected) { SelectedSemanticsSetter(isSelected) })
            .then(modifier),
    ) {
        // Click target covering the whole card behind the content
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = isEnabled,
                    onClick = onClick,
                ),
        )
        Row(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
            // With an image, a 36 dp circle holds a 24 dp tinted icon. The icon has no content
            // description because the title carries the text.
            if (imageResId != null) {
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(iconBackgroundColor, CircleShape)
                        .align(Alignment.CenterVertically),
                ) {
                    Icon(
                        painter = painterResource(imageResId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).align(Alignment.Center),
                        tint = iconTint,
                    )
                }
            } else {
                // This zero-width, 36 dp-tall placeholder keeps the row at least as tall as a row
                // with an icon, so cards with and without images line up.
                Box(modifier = Modifier.size(0.dp, 36.dp))
            }
            // The 16 dp gap appears only next to an icon. Without one, the text starts at the
            // row's 16 dp padding edge.
            if (imageResId != null) {
                Spacer(modifier = Modifier.size(16.dp))
            }
            // weight(1f) gives the text all the width left after the icon and the selector. The
            // end padding keeps 24 dp clear before the selector.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(end = 24.dp),
            ) {
                Text(
                    text = title,
                    modifier = Modifier.testTag("OnboardingSelectionCardTitleTestTag"),
                    color = colors.textPrimary,
                    style = LocaleTheme.typographyLocal.current.titleStyle,
                )
                if (subtitle != null) {
                    Spacer(modifier = Modifier.size(2.dp))
                    Text(
                        text = subtitle,
                        modifier = Modifier.testTag("OnboardingSelectionCardSubtitleTestTag"),
                        color = colors.textSecondary,
                        style = LocaleTheme.typographyLocal.current.bodyStyle,
                    )
                }
            }
            Spacer(modifier = Modifier.size(16.dp))
            // The indicator state is isSelected || isPressed, matching the card colors, so
            // pressing an unselected card shows it as checked while the finger is down. It
            // cross-fades between the two states over 300 ms.
            Crossfade(
                targetState = isSelected || isPressed,
                modifier = Modifier.align(Alignment.CenterVertically),
                animationSpec = tween(300),
            ) { checked ->
                if (isRadio) {
                    // With onClick set to null the control has no click handling of its own, so
                    // taps are handled only by the card's click target.
                    RadioButton(selected = checked, onClick = null)
                } else {
                    Checkbox(checked = checked, onCheckedChange = null)
                }
            }
        }
    }
}
