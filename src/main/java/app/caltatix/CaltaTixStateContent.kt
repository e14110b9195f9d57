/*
 * Picks the screen for each preview state: the loading layout, the full content with the effect
 * handler, or the error view. The actions object reaches only the loaded screen.
 */
package app.caltatix

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.factories3.UiEffectIdentity

/**
 * Simple wrapper composable to render a preview state.
 */
@Composable
fun AnimatedContentScope.CaltaTixStateContent(
    viewState: PreviewState,
    actions: UiEffectIdentity<*>
) {
    when (viewState) {
        is PreviewState.Loading -> {
            CaltaTixLoading(viewState = viewState)
        }

        is PreviewState.Loaded -> {
            ScreenContent(state = viewState, actions = actions)
        }

        is PreviewState.Error -> {
            CaltaTixError(viewState)
        }
    }
}
