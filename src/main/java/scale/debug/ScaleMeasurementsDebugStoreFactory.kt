package scale.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import app.di.factory2.ScaleMeasurementsDebugViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider
import redux.UiEffectsProvider
import scale.debug2.ScaleMeasurementsViewModel

/**
 * The scale measurements debug screen's view model factory: each get() builds a new
 * [ScaleMeasurementsViewModel] over the global store, a new mapper and the UI effects. The mapper's
 * provider (the injector's raw ServiceFactory) must give a [ScaleMeasurementsDebugViewStateMapper],
 * or get() throws ClassCastException.
 */
class ScaleMeasurementsDebugStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<*>,
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
) : Factory<ScaleMeasurementsViewModel>, ViewModelProvider.Factory {

    override fun get(): ScaleMeasurementsViewModel =
        ScaleMeasurementsViewModel(storeProvider.get(), mapperProvider.get() as ScaleMeasurementsDebugViewStateMapper, uiEffectsProvider.get())

    /** The fragment's view model comes from the same get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
