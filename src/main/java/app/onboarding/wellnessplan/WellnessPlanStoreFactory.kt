/*
 * Builds a WellnessPlanStore from Dagger providers and serves as both a Dagger Factory and an
 * AndroidX ViewModelProvider.Factory. Each get() reads the global store and the mapper
 * dependencies from their providers. It then wires the store's state flow to a
 * MapToViewStateFunction whose receiver is those dependencies.
 */
package app.onboarding.wellnessplan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine as GlobalStore
import app.onboarding.wellnessplan.WellnessPlanMapperDependencies as WellnessPlanViewStateMapper

internal class WellnessPlanStoreFactory(
    private val storeProvider: Provider<GlobalStore>,
    private val mapperProvider: Provider<WellnessPlanViewStateMapper>
) : Factory<WellnessPlanStore>, ViewModelProvider.Factory {

    override fun get(): WellnessPlanStore {
        val store = storeProvider.get()
        val dependencies = mapperProvider.get()

        // Of the arguments to MapToViewStateFunction, invoke reads only the second one,
        // dependencies, which it casts back to the mapper type. The remaining arguments are
        // accepted by the constructor but not stored.
        return WellnessPlanStore(
            globalState = store.state,
            mapToViewState = MapToViewStateFunction(
                1,
                dependencies,
                WellnessPlanViewStateMapper::class.java,
                "mapToViewState",
                "mapToViewState(Lcom/jalvivo/obvibex/reduxcore/GlobalState;)Lcom/jalvivo/obvibex/onboarding/screens/wellnessplan/WellnessPlanViewState;",
                0
            )
        )
    }

    /** As the fragment's view-model factory: every request gets a new store from get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
