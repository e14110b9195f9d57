package app.di.providers2

import android.content.Context
import com.renrilin.ukprotocollibary.WristbandManager
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

/**
 * Factory class for providing instances of [WristbandManager].
 * This factory retrieves a [Context] from the provider,
 * and then obtains the [WristbandManager] instance
 * for that context.
 *
 * @property contextProvider Provider of the [Context].
 */
class WristbandManagerFactory(
    contextProvider: InstanceFactory<Context>,
) : Factory<WristbandManager> {

    val contextProvider: Provider<Context> = contextProvider

    /**
     * Returns the instance of [WristbandManager] for the injected [Context].
     *
     * @return A [WristbandManager] instance associated with the given [Context].
     */
    override fun get(): WristbandManager {
        val context = contextProvider.get()
        // Reuse and lifetime of the manager are decided by WristbandManager.getInstance. This
        // factory adds no caching and only passes the current Context through.
        val instance = WristbandManager.getInstance(context)
        Preconditions.checkNotNullFromProvides(instance)
        return instance
    }
}
