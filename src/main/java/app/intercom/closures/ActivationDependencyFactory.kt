/*
 * Builds one of three objects from a single untyped provider, choosing the type by the integer id
 * fixed at construction. Each get() call reads the provider again and casts its value to the
 * dependency the chosen type needs, so a provider of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.intercom.closures

import app.endpoint.ApiEndpointImpl
import scalesdk.store.ScaleDatabaseHolder
import com.jalvivo.obvibex.datascales.database.ScaleDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import app.redux.ActionDispatcher
import app.dalnolor.prefs.DalnoLorStringStore

class ActivationDependencyFactory(
    private val delegateProvider: Provider<*>,
    private val providerId: Int
) : Factory<Any> {
    /**
     * Nothing is cached, so every call returns a new instance.
     */
    public override fun get(): Any {
        // Any id other than 0 or 1, including a negative one, falls through to the database
        // branch.
        return when (providerId) {
            0 -> ActivationFailedViewModel(
                actionDispatcher = delegateProvider.get() as ActionDispatcher
            )
            1 -> ApiEndpointImpl(
                preferences = delegateProvider.get() as DalnoLorStringStore
            )
            else -> ScaleDatabaseHolder(
                database = delegateProvider.get() as ScaleDatabase
            )
        }
    }

    companion object {
        /**
         * The companion functions only ever set ids 1 and 2; id 0 can be reached only by calling
         * the constructor directly.
         */
        @JvmStatic
        fun createPreferencesFactory(delegateProvider: Provider<*>): ActivationDependencyFactory {
            return ActivationDependencyFactory(delegateProvider, 1)
        }

        @JvmStatic
        fun createDatabaseFactory(delegateProvider: Provider<*>): ActivationDependencyFactory {
            return ActivationDependencyFactory(delegateProvider, 2)
        }
    }
}
