/*
 * Dagger factory whose get() reads a DalnoLorStringStore from its provider and wraps it in a new
 * PreferencesApiEndpointProvider. The factory keeps no state of its own.
 */
package app.apollo

import dagger.internal.Factory
import dagger.internal.Provider
import mealplan.data.PreferencesApiEndpointProvider
import app.dalnolor.prefs.DalnoLorStringStore

class ApolloStorageFactory(
    val storageProvider: Provider<DalnoLorStringStore>
) : Factory<PreferencesApiEndpointProvider> {

    // region override methods
    override fun get(): PreferencesApiEndpointProvider {
        val storage: DalnoLorStringStore = storageProvider.get()
        return PreferencesApiEndpointProvider(storage)
    }
    // endregion
}
