package app.factories3

/**
 * Hands screens the dispatcher whose effects flow they observe.
 */
class UiEffectProvider(val uiEffectDispatcher: UiEffectDispatcher)
