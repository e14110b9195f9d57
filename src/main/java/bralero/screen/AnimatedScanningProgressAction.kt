/*
 * Runs the scanning progress animation, but only while the screen state is Analysis. The target
 * depends on the status: Failure or Success goes to 1, InProgress to 0.9, and any other status to
 * 0. Each animation frame is handed to AnimatedProgressUpdater along with the target and both
 * callbacks.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState

internal suspend fun AnimatedScanningProgressAction(
    state: BraleRoState,
    scanState: AiSearchState.AnalyzingStatus,
    progress: Animatable<Float, AnimationVector1D>,
    onFinished: () -> Unit,
    onProgress: (progress: Float) -> Unit
) {
    if (state !is BraleRoState.Analysis) return

    val finalProgress = when (scanState) {
        is AiSearchState.AnalyzingStatus.Failure,
        is AiSearchState.AnalyzingStatus.Success -> 1f
        // InProgress stops at 0.9, so the bar holds short of full until a Failure or Success
        // arrives.
        AiSearchState.AnalyzingStatus.InProgress -> 0.9f
        else -> 0f
    }

    // Once a result is known, the remaining progress runs at double speed
    val duration = when (scanState) {
        is AiSearchState.AnalyzingStatus.Failure,
        is AiSearchState.AnalyzingStatus.Success -> ((1f - progress.value) * 5000).toInt() / 2
        else -> 5000
    }

    // Example: if progress is at 0.6 when Success arrives, (1 − 0.6) × 5000 = 2000 ms, which is
    // halved to 1000 ms.
    progress.animateTo(
        targetValue = finalProgress,
        animationSpec = tween(durationMillis = duration),
        block = AnimatedProgressUpdater(scanState, finalProgress, onFinished, onProgress)
    )
}
