/*
 * Holds two shared lambdas: one reads each stress list entry's key.
 */
package stress2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

internal val stressListEntryKey: (StressListEntry) -> Any? = { it.key }

/**
 * The other cross-fades content, fading the new in and the old out together over 300 milliseconds
 * each.
 */
internal val fadeContentTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    fadeIn(animationSpec = tween(durationMillis = 300)) togetherWith fadeOut(animationSpec = tween(durationMillis = 300))
}
