/*
 * Wraps composable content as a function of a SharedTransitionScope, publishing that scope through
 * LocalSharedTransitionScope so OverlayContentWrapper and its descendants can read it.
 */
package app.workout.controls

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

class SharedTransitionContent(
    val key: Any?,
    val tag: String,
    val index: Int,
    val content: @Composable () -> Unit,
) : @Composable (SharedTransitionScope) -> Unit {

    @Composable
    override fun invoke(
        scope: SharedTransitionScope,
    ) = CompositionLocalProvider(LocalSharedTransitionScope provides scope) {
        OverlayContentWrapper(
            key = key,
            tag = tag,
            index = index,
            content = content,
        )
    }
}
