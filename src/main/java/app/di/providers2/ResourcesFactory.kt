package app.di.providers2

import android.content.Context
import android.content.res.Resources
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

/**
 * Factory class for providing [Resources] instances.
 * Retrieves a [Context] from the provider, then
 * extracts its [Resources].
 *
 * @property contextProvider Provider to get the [Context] at runtime.
 */
class ResourcesFactory(
    contextProvider: InstanceFactory<Context>,
) : Factory<Resources> {

    val contextProvider: Provider<Context> = contextProvider

    /**
     * Creates a [Resources] object from the injected [Context].
     *
     * @return The [Resources] instance associated with the context.
     */
    override fun get(): Resources {
        // The context is fetched on each call rather than stored. The returned Resources therefore
        // follow whichever Context the provider currently yields.
        val context = contextProvider.get()
        val resources = context.resources
        Preconditions.checkNotNullFromProvides(resources)
        return resources
    }
}
