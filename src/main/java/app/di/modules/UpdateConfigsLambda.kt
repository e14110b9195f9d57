package app.di.modules

/**
 * Callable as a function, and every call yields the same captured instance.
 */
internal class UpdateConfigsLambda(private val configs: ConfigsUpdate) {
    // Ignores the current value and replaces it with the captured configs.
    suspend operator fun invoke(current: ConfigsUpdate): ConfigsUpdate = configs
}
