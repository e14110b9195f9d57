package home

import androidx.compose.runtime.staticCompositionLocalOf
import app.factories3.UiEffectProvider

/**
 * One shared instance, created on first access to this object.
 */
object HomeStateHolder {
    // Holds the UI effect observer provided to the home content (the view model's effect
    // dispatcher); read before one is provided, it throws (NoUiEffectObserver).
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val stateHolder = staticCompositionLocalOf(NoUiEffectObserver() as () -> UiEffectProvider)
}
