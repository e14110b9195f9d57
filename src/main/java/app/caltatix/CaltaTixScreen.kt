package app.caltatix

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import app.factories3.UiEffectIdentity

/**
 * The workout preview screen (its compiled caller ScreenContent.java and PreviewScreenContent call it with
 * the view model's state and the latest UI effect; written from those callers and the built PreviewState):
 * the first commit's CaltaTixStateContent, animated from one kind of state to the next.
 */
@Composable
fun CaltaTixScreen(state: PreviewState, effect: UiEffectIdentity<*>) {
    AnimatedContent(targetState = state, contentKey = { it::class }) { target ->
        CaltaTixStateContent(target, effect)
    }
}
