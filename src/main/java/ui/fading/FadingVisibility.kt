/*
 * Shows or hides content with a combined fade and vertical size animation, wrapping
 * AnimatedVisibility.
 */
package ui.fading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FadingVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    label: String = "FadingVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Entering fades in while growing from zero height, and exiting shrinks to zero height while
    // fading out, so neighbouring content moves gradually rather than jumping.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + expandVertically(initialHeight = { 0 }),
        exit = shrinkVertically(targetHeight = { 0 }) + fadeOut(),
        label = label,
        content = content
    )
}
