/*
 * Each get call fetches the preferences from their provider and builds a new interceptor around
 * them; create only forwards the provider to the constructor.
 */
package app.network4

import app.calorie.factory.CustomHeaderInterceptor
import app.dalnolor.prefs.DalnoLorPrefs
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a CustomHeaderInterceptor from DalnoLorPrefs.
 */
class CustomHeaderInterceptorFactory(
    val dalnoLorPrefs: Provider<DalnoLorPrefs>,
) : Factory<CustomHeaderInterceptor> {

    override fun get(): CustomHeaderInterceptor {
        return CustomHeaderInterceptor(
            preferences = dalnoLorPrefs.get(),
        )
    }

    companion object {
        fun create(
            dalnoLorPrefs: Provider<DalnoLorPrefs>,
        ): CustomHeaderInterceptorFactory {
            return CustomHeaderInterceptorFactory(
                dalnoLorPrefs = dalnoLorPrefs,
            )
        }
    }
}
