/*
 * Carries the shared-transition and animated-visibility scopes through composition locals and
 * offers two helpers built on them. WithSharedTransitionScope reads both locals and runs its
 * content with them. SharedTransitionItem opens its own SharedTransitionLayout and renders a
 * single item through SharedTransitionContent.
 */
package app.workout.controls

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/**
 * Both locals default to null, so a read with no provider returns null instead of failing. Because
 * they are static locals, providing a new value recomposes the whole provided subtree.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal val LocalSharedTransitionScope = staticCompositionLocalOf<SharedTransitionScope?> { null }
internal val LocalAnimatedVisibilityScope = staticCompositionLocalOf<AnimatedVisibilityScope?> { null }

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun WithSharedTransitionScope(
    content: @Composable SharedTransitionScope.(AnimatedVisibilityScope) -> Unit,
) {
    val sharedScope = LocalSharedTransitionScope.current
    val animatedScope = LocalAnimatedVisibilityScope.current
    // Content is only shown when both scopes are provided.
    if (sharedScope != null && animatedScope != null) {
        content(sharedScope, animatedScope)
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun SharedTransitionItem(
    key: Any?,
    modifier: Modifier,
    transitionFlags: String?,
    content: @Composable () -> Unit,
) {
    SharedTransitionLayout(modifier = modifier) {
        // SharedTransitionContent returns a function that is called at once with the layout's
        // SharedTransitionScope. A null transitionFlags is passed as an empty tag, and index is
        // always 0.
        SharedTransitionContent(
            key = key,
            tag = transitionFlags.orEmpty(), index = 0,
            content = content,
        )(this)
    }
}
