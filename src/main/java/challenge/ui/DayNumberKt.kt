/*
 * Draws a vertical pill-shaped day switch: a track with the day number printed near its bottom and
 * a round thumb that also shows the number. DayNumber fixes the track size, adds semantics for the
 * day and the selected state, and passes a remembered interaction source to DayNumberContent.
 * There, one transition keyed on enabled drives the thumb position and every color, and the
 * pressed state from that source decides whether the thumb moves instantly. DayNumberBackground
 * paints a plain pill of the same size in the theme background color.
 */
package challenge.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import formatting.format
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * Sizes are plain floats turned into dp where used, so the track and thumb stay in step with
 * DayNumberBackground.
 */
const val trackWidth: Float = 34.0f

const val trackHeight: Float = 80.0f

val trackShape = RoundedCornerShape(50)

const val thumbSize: Float = 28.0f

/**
 * With a 34 track and 28 thumb this is (34 - 28) / 2 = 3, the gap on each side and the end gap of
 * the thumb.
 */
const val thumbPadding: Float = (trackWidth - thumbSize) / 2

/**
 * Custom semantics key that exposes the day number on the switch's semantics node.
 */
val dayNumberProperty = SemanticsPropertyKey<Int>("DayNumber")

/**
 * Delegated extension, so assigning dayNumber inside a semantics block stores the value under
 * dayNumberProperty.
 */
var SemanticsPropertyReceiver.dayNumber by dayNumberProperty

@Composable
fun DayNumber(dayNumber: Int, enabled: Boolean, colors: ChallengeDaySwitchColors, modifier: Modifier = Modifier, visible: Boolean) {
    val interactionSource = remember { MutableInteractionSource() }
    // wrapContentSize before size centres the fixed 34 by 80 track inside whatever space the
    // caller's modifier gives it.
    val trackModifier = modifier
        .wrapContentSize(Alignment.Center)
        .size(trackWidth.dp, trackHeight.dp)
        .semantics {
            this.dayNumber = dayNumber
            // Exposes the on or off state as selected for accessibility services.
            selected = enabled
        }
    DayNumberContent(trackModifier, dayNumber, enabled, visible, interactionSource, colors)
}

@Composable
fun DayNumberContent(modifier: Modifier, dayNumber: Int, enabled: Boolean, visible: Boolean, interactionSource: MutableInteractionSource, colors: ChallengeDaySwitchColors) {
    val isPressed by interactionSource.collectIsPressedAsState()
    // A single transition on enabled keeps position and all colors moving toward the same target
    // together.
    val transition = updateTransition(enabled, label = "Switch State Transition")

    // The thumb sits at the top of the track when on and at the bottom when off; it follows the finger instantly while pressed.
    val thumbOffset by transition.animateDp(
        transitionSpec = { if (isPressed) snap() else tween(durationMillis = 100) }
    ) {
        // On gives 3dp from the top; off gives 80 - 28 - 3 = 49dp, so the thumb spans 49 to 77dp.
        if (it) thumbPadding.dp else (trackHeight - thumbSize - thumbPadding).dp
    }
    val thumbColor by transition.animateColor(transitionSpec = { tween(durationMillis = 100) }) {
        // enabled takes precedence, then visible, otherwise the unchecked color; the content color
        // below follows the same order.
        if (it) colors.checkedThumbColor else if (visible) colors.visibleThumbColor else colors.uncheckedThumbColor
    }
    val trackColor by transition.animateColor(transitionSpec = { tween(durationMillis = 100) }) {
        if (it) colors.checkedTrackColor else colors.uncheckedTrackColor
    }
    val borderColor by transition.animateColor(transitionSpec = { tween(durationMillis = 100) }) {
        if (it) colors.checkedBorderColor else colors.uncheckedBorderColor
    }
    val thumbContentColor by transition.animateColor(transitionSpec = { tween(durationMillis = 100) }) {
        if (it) colors.checkedThumbContentColor else if (visible) colors.visibleThumbContentColor else colors.uncheckedThumbContentColor
    }

    Box(
        modifier = modifier.drawBehind {
            // Half the width (17dp for a 34dp track) rounds the ends fully; the border stroke is
            // drawn after the fill so it sits on top.
            val cornerRadius = CornerRadius(size.width / 2)
            drawRoundRect(color = trackColor, cornerRadius = cornerRadius)
            drawRoundRect(color = borderColor, cornerRadius = cornerRadius, style = Stroke(width = 1.dp.toPx()))
        }
    ) {
        // Formatted once and shared by the track label and the thumb label.
        val dayNumberText = format(dayNumber)
        val textStyle = LocalTypography.current.monoMedium

        // Drawn in the background color 12dp above the bottom, where the thumb rests when off, so
        // it shows mainly when the thumb is at the top.
        Text(
            text = dayNumberText,
            modifier = Modifier
                .padding(bottom = 12.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            color = colors.backgroundColor,
            textAlign = TextAlign.Center,
            style = textStyle
        )

        // offset comes before indication and background, so the ripple and the circle both move
        // with the thumb.
        Box(
            Modifier
                .align(Alignment.TopCenter)
                .offset(y = thumbOffset)
                .indication(interactionSource, ripple(bounded = false, radius = (thumbSize / 2).dp))
                .size(thumbSize.dp)
                .background(thumbColor, CircleShape)
        ) {
            // The content ignores its state and always shows the same text, so flipping enabled
            // crossfades the label while its color animates.
            AnimatedContent(
                targetState = enabled,
                modifier = Modifier.matchParentSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() }
            ) { _ ->
                Text(
                    text = dayNumberText,
                    color = thumbContentColor,
                    style = textStyle
                )
            }
        }
    }
}

@Composable
fun DayNumberBackground(modifier: Modifier = Modifier) {
    // Uses the same pill shape and size as the track, without any border or thumb.
    val backgroundColor = LocalColors.current.backgroundColor
    Box(
        modifier
            .background(backgroundColor, trackShape)
            .size(trackWidth.dp, trackHeight.dp)
    )
}
