package app.di.providers2

import app.system.NoOpCallbacks
import dagger.internal.Factory
import device.EnvironmentProvider
import redux.logging.MibeRioLogger

/**
 * Factory for providing [MibeRioLogger] instances.
 *
 * This factory creates a new [MibeRioLogger] each time [get] is called,
 * after querying an [EnvironmentProvider].
 */
class EnvironmentProviderFactory : Factory<MibeRioLogger> {

    /**
     * Creates a new [MibeRioLogger] instance.
     *
     * @return A [MibeRioLogger] with logging disabled.
     */
    override fun get(): MibeRioLogger {
        val environmentProvider: EnvironmentProvider = NoOpCallbacks()
        // Logs only in a non-release build.
        return MibeRioLogger(environmentProvider.isNonReleaseBuild())
    }

    companion object {
        /**
         * Creates an instance of [EnvironmentProviderFactory].
         *
         * @return New instance of [EnvironmentProviderFactory].
         */
        fun create(): EnvironmentProviderFactory {
            // The factory holds no state, so separate instances behave the same.
            return EnvironmentProviderFactory()
        }
    }
}
