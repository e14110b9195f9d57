/*
 * Picks one of two unrelated products by kind, casting the untyped provider's result to the type
 * that branch needs.
 */
package app.network4

import app.network8.CacheClearer
import band.delete.DeleteBandViewModel
import dagger.internal.Factory
import dagger.internal.Provider
import app.redux.ActionDispatcher
import okhttp3.Cache

// kind 0 builds the cache clearer, any other value the band deletion view model
class CacheRepositoryFactory(
    val dependencyProvider: Provider<*>,
    val kind: Int,
) : Factory<Any> {

    override fun get(): Any {
        return when (kind) {
            // A provider of the wrong type for the kind fails only here, with a
            // ClassCastException, not when the factory is built.
            0 -> CacheClearer(
                cache = dependencyProvider.get() as Cache,
            )
            else -> DeleteBandViewModel(dependencyProvider.get() as ActionDispatcher)
        }
    }

    companion object {
        /**
         * create always sets kind 0.
         */
        fun create(dependencyProvider: Provider<Cache>): CacheRepositoryFactory {
            return CacheRepositoryFactory(dependencyProvider, 0)
        }
    }
}
