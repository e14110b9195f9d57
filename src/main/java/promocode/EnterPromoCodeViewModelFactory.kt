package promocode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import dagger.internal.DelegateFactory
import dagger.internal.Provider

/**
 * The promo-code entry screen's view-model factory (EnterPromoCodeInjectorFactory hands it to the
 * fragment): each view model reads the global store and maps with a fresh mapper.
 */
class EnterPromoCodeViewModelFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperFactory: PromoCodeValidationStoreFactory,
) : ViewModelProvider.Factory {

    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EnterPromoCodeViewModel(storeProvider.get(), mapperFactory.get()) as T
}
