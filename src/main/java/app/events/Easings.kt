package app.events

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** Easings of the app's keyframe animations. */
object Easings {
    /** The easing between two keyframes: linear, the keyframes spec's own default. */
    val keyframeEasing: Easing = LinearEasing
}
