/*
 * Draws a dashed progress bar and computes an animated progress value. ExerciseProgressBar picks
 * active or inactive colours, mirrors itself in right-to-left layouts, and paints through a
 * remembered DashedProgressDrawer behind an empty Spacer. rememberAnimatedExerciseProgress clamps
 * the progress and animates towards it. progressStatusText turns the phase into a string key,
 * which is used to detect a phase change.
 */
package app.workout.controls

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.screens.workout.ProgressState
import app.theme.LocaleTheme
import app.workout.timing.ExerciseAnimationTimings

@Composable
internal fun ExerciseProgressBar(
    strokeWidth: Float,
    dashCount: Int,
    isActive: Boolean,
    modifier: Modifier,
) {
    // Fixed dash and gap lengths, so they are not remember keys below.
    val gapLengthDp = 2f
    val dashLengthDp = 3f

    val backgroundColor = if (isActive) {
        LocaleTheme.colorsLocal.current.progressBackgroundActive
    } else {
        LocaleTheme.colorsLocal.current.progressBackgroundInactive
    }
    val progressColor = if (isActive) {
        LocaleTheme.colorsLocal.current.progressActive
    } else {
        LocaleTheme.colorsLocal.current.progressInactive
    }

    val layoutDirection = LocalLayoutDirection.current

    // Mirror horizontally for right-to-left layouts.
    val scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f
    val flippedModifier = modifier.scale(scaleX = scaleX, scaleY = 1f)


    // The drawer is rebuilt only when the count, stroke or either colour changes. An isActive flip
    // rebuilds it through the colour keys.
    val linearSeparatorDrawer = remember(dashCount, strokeWidth, progressColor, backgroundColor) {
        DashedProgressDrawer(
            dashLengthDp = dashLengthDp,
            gapLengthDp = gapLengthDp,
            dashCount = dashCount,
            strokeWidth = strokeWidth,
            progressColor = progressColor,
            backgroundColor = backgroundColor,
        )
    }


    // The Spacer has no content of its own. Its size comes entirely from the caller's modifier,
    // and drawBehind paints the bar.
    Spacer(
        modifier = flippedModifier
            .drawBehind(linearSeparatorDrawer),
    )
}

@Composable
internal fun rememberAnimatedExerciseProgress(
    progress: ProgressState,
    max: Int,
): Float {
    // Clamps the value to 0..max. For example, with max = 5, a value of 7 gives 5 and -1 gives 0.
    // A negative max makes coerceIn throw IllegalArgumentException.
    val progressValue = progress.value.coerceIn(0f, max.toFloat())
    val progressTextState = remember { mutableStateOf(progressStatusText(progress = progress)) }
    // The stored text changes only after the LaunchedEffect runs, so on the first composition
    // after a phase change it still holds the old key. For example, moving from Active to NextUp:2
    // compares "Active" with "NextUp:2", which gives false, so the value snaps.
    val isSamePhase = progressTextState.value == progressStatusText(progress = progress)

    // Restarts on every change of progress and writes the current phase key. Once it has run, the
    // next composition compares equal and later changes tween again.
    LaunchedEffect(progress) {
        ProgressTextSyncCoroutine(progress = progress, textState = progressTextState)
    }

    // Animate smoothly within a phase; jump straight to the value when the phase changes.
    return animateFloatAsState(
        targetValue = progressValue,
        animationSpec = if (isSamePhase) {
            tween(
                durationMillis = ExerciseAnimationTimings.progressDuration.toMillis().toInt(),
                easing = LinearEasing,
            )
        } else {
            snap()
        },
    ).value
}

/**
 * NextUp includes the step index, so moving between next-up steps also counts as a phase change
 * and snaps.
 */
internal fun progressStatusText(progress: ProgressState): String {
    return when (progress) {
        is ProgressState.Active -> {
            "Active"
        }

        is ProgressState.NextUp -> {
            "NextUp:${progress.stepIndex}"
        }
    }
}
