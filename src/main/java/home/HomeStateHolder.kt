package home

import app.compose.scope.s4_2

/**
 * One shared instance, created on first access to this object.
 */
object HomeStateHolder {
    // Holds the UI effect observer provided to the home content, with a default factory.
    @JvmField
    val stateHolder = s4_2(DefaultUiEffectObserverFactory())
}
