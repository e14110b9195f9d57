package app.factories3

/**
 * Keeps the dispatcher private, so its flow is not reachable through this class.
 */
class UiEffectProvider(private val uiEffectDispatcher: UiEffectDispatcher)
