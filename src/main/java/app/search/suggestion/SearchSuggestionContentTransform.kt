/*
 * Builds the switch animation for the content: the incoming content fades in while the outgoing
 * one fades out, and any size change is animated.
 */
package app.search.suggestion

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

internal fun AnimatedContentTransitionScope<Boolean>.SearchSuggestionContentTransform(): ContentTransform {
    // clip = false lets content draw past the animating bounds instead of being cut off.
    return fadeIn() togetherWith fadeOut() using SizeTransform(clip = false)
}
