/*
 * Draws the sound-settings control in two forms: an animated pill that grows from a 44dp icon to
 * fit its label and collapses again, and a static bordered row with icon and text.
 * SoundSettingsButton keeps expanded and labelWidth in remembered state. Width and background
 * alpha animate toward targets chosen from expanded. A LaunchedEffect keyed on props.playAnimation
 * runs SoundSettingsAutoHideEffect with the expanded state. The label content receives labelWidth,
 * which feeds the expanded width.
 */
package app.workout.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import androidx.compose.ui.res.stringResource as localizedStringResource

@Composable
fun SoundSettingsButton(
    props: SoundSettingsButtonProps,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val density = LocalDensity.current
    // The click uses no indication, so this button shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Starts false, so the first frame shows only the icon; within this function it is written
    // nowhere and is passed only to SoundSettingsAutoHideEffect.
    val expanded = remember { mutableStateOf(false) }
    // Example: a 100dp label gives an expanded target of 100 + 52 + 14 = 166dp; while it stays 0dp
    // the target is 66dp.
    val labelWidth = remember { mutableStateOf(0.dp) }

    // The button grows to fit the label when expanded and shrinks back to the icon size otherwise
    val buttonWidth = animateDpAsState(
        if (expanded.value) labelWidth.value + 52.dp + 14.dp else 44.dp,
        tween(800, 300, CubicBezierEasing(0.5f, 0f, 0f, 1f))
    )
    // Shares the width's 800ms duration, 300ms delay and easing, so the pill fades in while it
    // widens; at 0 the pill is invisible and only the icon shows.
    val backgroundAlpha = animateFloatAsState(
        if (expanded.value) 1f else 0f,
        tween(800, 300, CubicBezierEasing(0.5f, 0f, 0f, 1f))
    )
    // LaunchedEffect restarts only when playAnimation changes, so if props change with the same
    // flag, the running effect keeps the props it started with.
    val animationEffect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = remember(props) { { SoundSettingsAutoHideEffect(props, expanded) } }
    LaunchedEffect(props.playAnimation, block = animationEffect)

    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = onClick
        ),
        contentAlignment = Alignment.CenterStart
    ) {
        // Built once per backgroundAlpha State object and used as the pill's graphicsLayer block.
        val alphaLayer = remember(backgroundAlpha) { AlphaLayerBlock(backgroundAlpha) }
        // Declared first, so it draws beneath the label and icon.
        Spacer(
            Modifier
                .height(44.dp)
                .width(buttonWidth.value)
                .graphicsLayer(alphaLayer)
                .clip(CircleShape)
                .background(LocalAppColors.current.controlBackground)
        )
        // The label fades in 100ms after the width starts growing; its 248ms fade-out has no
        // delay, so the text is gone before the 300ms-delayed shrink starts.
        AnimatedVisibility(
            visible = expanded.value,
            enter = fadeIn(tween(800, 400, LinearEasing)),
            exit = fadeOut(tween(248, easing = LinearEasing))
        ) {
            SoundSettingsContent(density, labelWidth)
        }
        // Declared last, so it draws on top at the start edge, where CenterStart places it.
        SoundSettingsIcon()
    }
}

/**
 * The clickable has no indication, but the same interactionSource feeds a bounded ripple after
 * clip, so the ripple stays inside the circle.
 */
@Composable
fun SoundSettingsRow(
    modifier: Modifier,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .height(44.dp)
            .border(1.dp, LocalAppColors.current.controlBorder, CircleShape)
            .clip(CircleShape)
            .background(LocalAppColors.current.controlBackground)
            .indication(interactionSource, ripple(bounded = true))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(R.drawable.ic_sound_fill),
            contentDescription = null,
            tint = LocalAppColors.current.controlIcon
        )
        Spacer(Modifier.width(8.dp))
        Text(
            localizedStringResource(R.string.active_workout_fitness_sound_settings),
            color = LocalAppColors.current.controlText,
            style = LocalAppTypography.current.controlLabel
        )
    }
}

/**
 * A 44dp circle, matching the collapsed button width; 10dp padding leaves 24dp for the glyph.
 */
@Composable
fun SoundSettingsIcon(modifier: Modifier = Modifier) {
    Icon(
        painterResource(R.drawable.ic_sound_fill),
        contentDescription = null,
        modifier = modifier
            .size(44.dp)
            .border(1.dp, LocalAppColors.current.controlBorder, CircleShape)
            .clip(CircleShape)
            .background(LocalAppColors.current.controlBackground)
            .padding(10.dp),
        tint = LocalAppColors.current.controlIcon
    )
}
