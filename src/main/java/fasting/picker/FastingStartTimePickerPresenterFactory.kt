package fasting.picker

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Each get builds a new view model over the global store's state and a new mapper from
 * mapperProvider (the DependencyProviderFactory), as BelneTiaStoreProvider does for its modal.
 */
class FastingStartTimePickerPresenterFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Factory<*>,
) : FastingStartTimePickerPresenter {

    override fun get(): FastingStartTimePickerViewModel {
        val store = storeProvider.get()
        val mapper = mapperProvider.get() as FastingStartTimePickerViewStateMapper
        return FastingStartTimePickerViewModel(store.state, mapper::mapToViewState)
    }
}
