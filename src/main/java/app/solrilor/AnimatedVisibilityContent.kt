/*
 * Wraps a raw composable lambda so it can serve as animated-visibility content, showing it centred
 * in a Box that fills the available width.
 */
package app.solrilor

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class AnimatedVisibilityContent(private val content: ComposableLambda) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) = Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The wrapped lambda is called directly with the Box scope and the current composer, so it
        // composes as a child of this Box.
        content.invoke(this@Box, currentComposer, 6)
    }
}
