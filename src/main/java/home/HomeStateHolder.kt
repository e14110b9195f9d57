package home

import androidx.compose.runtime.staticCompositionLocalOf
import redux.UiEffectsProvider

/**
 * One shared instance, created on first access to this object.
 */
object HomeStateHolder {
    // Holds the UI effect observer provided to the home content; read before one is provided, it
    // throws (NoUiEffectObserver).
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val stateHolder = staticCompositionLocalOf(NoUiEffectObserver() as () -> UiEffectsProvider)
}
