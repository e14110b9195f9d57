package calorie.barcode.scanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import barcode.DietConsentViewModelProvider
import dagger.internal.DelegateFactory
import dagger.internal.Factory

/**
 * The barcode scanner fragment's view model factory, as its injector builds it over the reusable
 * store and the mapper factory (XProviderFactory): each create makes a new view model over the
 * store's state and a fresh mapper's mapToViewState.
 */
class BarcodeScannerFactory(
    private val storeProvider: DelegateFactory<*>,
    private val mapperFactory: Factory<*>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val store = storeProvider.get() as GlobalStateMachine
        val mapper = mapperFactory.get() as CalorieTrackerBarcodeScannerViewStateMapper
        return DietConsentViewModelProvider(store.state, mapper::mapToViewState) as T
    }
}
