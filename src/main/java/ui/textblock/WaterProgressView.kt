/*
 * The public entry point for the intake ring. It animates the incoming progress with a 300 ms
 * tween and builds a square BoxWithConstraints. It then calls IntakeSummaryContent with the
 * animated State, the volume and two texts. goalMl becomes the line under the volume, and
 * remainingText becomes the pill message. Colours default to the theme's progress colours.
 */
package ui.textblock

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme

@Composable
fun WaterProgressView(
    progress: Float,
    totalMl: Int,
    goalMl: String,
    remainingText: String,
    modifier: Modifier = Modifier,
    dotColor: Color = LocaleTheme.colorsLocal.current.progressDots,
    progressColor: Color = LocaleTheme.colorsLocal.current.progressIndicator,
    trackColor: Color = LocaleTheme.colorsLocal.current.progressTrack,
) {
    // The State object itself is passed on, so only the ring's draw code reads the animating
    // value.
    val animatedProgress = animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
    )
    // aspectRatio(1f) makes the box square. The ring sized from maxWidth then fills it, and its
    // centre matches the centre the dots use.
    BoxWithConstraints(modifier = modifier.aspectRatio(1f)) {
        IntakeSummaryContent(
            trackColor,
            animatedProgress,
            progressColor,
            dotColor,
            totalMl,
            goalMl,
            remainingText,
        )(this)
    }
}

/** [WaterProgressView] under the name its compiled-form lambda (`LabeledTextLambda`) calls, every colour given. */
@Composable
@JvmName("Render")
fun Render(
    progress: Float,
    totalMl: Int,
    goalMl: String,
    remainingText: String,
    modifier: Modifier,
    dotColor: Color,
    progressColor: Color,
    trackColor: Color,
) = WaterProgressView(progress, totalMl, goalMl, remainingText, modifier, dotColor, progressColor, trackColor)
