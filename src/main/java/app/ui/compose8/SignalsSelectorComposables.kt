/*
 * Draws one row of the signals sound pack selector: a circular play or pause indicator with a
 * progress arc, the pack's name, and a check mark that springs in when the pack is selected.
 * PreviewStatusIndicator turns a PreviewStatus into the icon and the arc, and SignalsSelectorItem
 * lays it out from SignalsSelectorProps and forwards taps to onClick. All colors and text styles
 * come from the LocaleTheme composition locals.
 */
@file:JvmName("SignalsSelectorComposables")

package app.ui.compose8

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
fun PreviewStatusIndicator(previewStatus: PreviewStatus) {
    // Drives which icon AnimatedContent shows, so the icon switches as soon as the status type
    // changes.
    val isPlaying = previewStatus is PreviewStatus.Playing
    // Sweep angle in degrees, animated with a very stiff spring so it tracks progress closely; a
    // progress of 0.25 targets 90 degrees, and any non-playing status targets 0.
    val playingProgress = animateFloatAsState(
        targetValue = when (previewStatus) {
            is PreviewStatus.Playing -> previewStatus.progress * 360F
            else -> 0F
        },
        animationSpec = spring(stiffness = 10_000F),
        label = "progress_angle"
    )
    // Read here, during composition, because the draw lambda below is not composable and cannot
    // read composition locals.
    val primaryColor = LocaleTheme.colorsLocal.current.progressColor
    val strokeWidth = 4.dp
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(LocaleTheme.colorsLocal.current.indicatorBackgroundColor, CircleShape)
            .drawWithContent {
                // Draws the icon first so the arc is painted over it; the circle fill comes from
                // the earlier background modifier.
                drawContent()
                // The arc is drawn only while playing, so once the status leaves Playing it
                // vanishes at once instead of animating back to zero.
                if (previewStatus is PreviewStatus.Playing) {
                    val sw = strokeWidth.toPx()
                    val halfStroke = sw / 2f
                    // Inset by half the stroke so the arc stays inside the circle
                    inset(halfStroke, halfStroke) {
                        // Starts at 270 degrees, the top of the circle, and sweeps clockwise by
                        // the animated angle with rounded ends.
                        drawArc(
                            color = primaryColor,
                            startAngle = 270f,
                            sweepAngle = playingProgress.value,
                            useCenter = false,
                            style = Stroke(width = sw, cap = StrokeCap.Round)
                        )
                    }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The new icon scales up from 90% over 200 ms while the old one is removed immediately,
        // because the exit transition is None.
        AnimatedContent(
            targetState = isPlaying,
            modifier = Modifier,
            label = "playing",
            transitionSpec = {
                (scaleIn(tween(200), initialScale = 0.9f)) togetherWith ExitTransition.None
            }
        ) { playing ->
            val (iconRes, description) = if (playing) {
                R.drawable.ic_pause_fill to "Pause icon"
            } else {
                R.drawable.ic_play_fill to "Play icon"
            }
            Icon(
                painter = painterResource(iconRes),
                contentDescription = description,
                modifier = Modifier.size(16.dp),
                tint = LocaleTheme.colorsLocal.current.playIconColor
            )
        }
    }
}

@Composable
fun SignalsSelectorItem(
    props: SignalsSelectorProps,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The clip comes before background and clickable so the fill and the touch ripple both take
    // the rounded shape; padding after clickable keeps the padded edge tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(LocaleTheme.colorsLocal.current.itemBackgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        PreviewStatusIndicator(props.status)
        Spacer(modifier = Modifier.width(12.dp))

        // Weight 1 makes the name take all remaining width, pushing the check mark to the end of
        // the row.
        Text(
            text = stringResource(props.nameResId),
            modifier = Modifier.weight(1F),
            color = LocaleTheme.colorsLocal.current.itemTextColor,
            style = LocaleTheme.typographyLocal.current.subheadlineMedium,
        )

        // A damping ratio of 0.2 makes the check overshoot and bounce as it grows from 80%, while
        // the exit settles without bounce to 60% and fades out.
        AnimatedVisibility(
            visible = props.isSelected,
            enter = scaleIn(
                animationSpec = spring(dampingRatio = 0.2f),
                initialScale = 0.8f
            ),
            exit = scaleOut(
                animationSpec = spring(dampingRatio = 1f),
                targetScale = 0.6f
            ) + fadeOut()
        ) {
            Box(modifier = Modifier.padding(8.dp)) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = "Check icon",
                    tint = LocaleTheme.colorsLocal.current.checkIconColor,
                )
            }
        }
    }
}
