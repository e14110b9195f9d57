/*
 * Dagger factory for the screen's view model. Each get() fetches the global store and the mapper
 * from their providers and wraps the store's state flow with a mapping function, producing a new
 * instance every time. The invoke operator instead yields a ViewModelProvider.Factory for a
 * fragment.
 */
package app.calorie.macros3

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.calorie.tracker.ui.macros.edit.CalorieTrackerMacrosEditFragmentNew

class MacrosEditViewStateFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: SwitchingProvider
) :
    Factory<ViewStateFlow> {
    override fun get(): ViewStateFlow {
        val store = storeProvider.get()
        // Whatever the provider returns must be a CalorieMacrosViewStateMapper, or this cast
        // throws ClassCastException.
        val mapper = mapperProvider.get() as CalorieMacrosViewStateMapper
        return ViewStateFlow(store.state, ViewStateFunction(mapper))
    }

    /** The fragment's view model factory, over the fragment's provider (this factory). */
    operator fun invoke(fragment: CalorieTrackerMacrosEditFragmentNew): ViewModelProvider.Factory =
        ViewModelFactoryProvider(fragment)()
}
