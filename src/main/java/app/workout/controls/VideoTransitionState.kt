/*
 * Keeps state for a horizontal slide of the video when the available width changes, and exposes it
 * through frame callbacks. On a width change, it animates an offset from plus or minus the video
 * width back to zero. Each step is handed to a range callback together with two integer states,
 * and both states are reset when the animation ends. The returned callbacks read these states and
 * the last-frame bitmap lazily. Returns null when the current content isn't video.
 */
package app.workout.controls

import android.graphics.Bitmap
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberVideoTransitionState(width: Int, isCurrentContentVideo: Boolean, getVideoWidthPx: () -> Int): VideoFrameCallbacks? {
    // This return comes before any remember call, so leaving video drops the remembered states,
    // and they start fresh when video comes back.
    if (!isCurrentContentVideo) return null
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
    val sharedVideoTransitionOffsetPx = remember { mutableIntStateOf(width) }
    val videoWidthXOffset = remember { mutableIntStateOf(0) }
    val sharedVideoTransitionOffsetPreviousX = remember { mutableIntStateOf(0) }
    // The delta is taken at composition, before the effect stores the new width. Example: stored
    // 1000 and new width 1200 gives a delta of 200.
    val widthDelta = width - sharedVideoTransitionOffsetPx.intValue

    LaunchedEffect(width) {
        val videoWidth = getVideoWidthPx()
        // On first composition the stored width equals width, so the delta is 0 and nothing
        // animates. A video width of 0 also skips the animation.
        if (videoWidth == 0 || widthDelta == 0) return@LaunchedEffect
        sharedVideoTransitionOffsetPx.intValue = width
        var limit = videoWidth
        // A growing width starts at +videoWidth; a shrinking width starts at -videoWidth. Example:
        // a delta of 200 with a video width of 500 animates 500 to 0 with target offset -500.
        if (widthDelta <= 0) limit = -videoWidth

        val targetXOffset = -limit
        videoWidthXOffset.intValue = 0
        sharedVideoTransitionOffsetPreviousX.intValue = limit

        try {
            animate(
                initialValue = limit.toFloat(),
                targetValue = 0f,
                animationSpec = spring(dampingRatio = 1.0f, stiffness = 44.0f),
                block = RangeSliderCallback(targetXOffset, sharedVideoTransitionOffsetPreviousX, videoWidthXOffset),
            )
        } finally {
            // Runs even when a new width cancels this effect mid-animation, so neither offset is
            // left at a partial value.
            sharedVideoTransitionOffsetPreviousX.intValue = 0
            videoWidthXOffset.intValue = 0
        }
    }

    // Built once. The providers read the int states on each call, so they return current values
    // without the callbacks being rebuilt.
    return remember {
        VideoFrameCallbacks(
            lastFrameBitmapLoader = BitmapLoader(bitmapState),
            lastFrameBitmapUpdater = BitmapStateSetter(bitmapState),
            videoOffsetProvider = { sharedVideoTransitionOffsetPreviousX.intValue },
            videoXOffsetProvider = { videoWidthXOffset.intValue },
        )
    }
}
