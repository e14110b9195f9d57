/*
 * Builds a new consent view model on every get, reading the store and the mapper from their
 * providers at that moment. The store's state flow becomes the view model's source, and the mapper
 * is wrapped in WheelchairViewStateMapper.
 */
package personaldata.wheelchair

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class WithdrawWheelchairConsentViewModelFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperFactory: ServiceProviderFactory
) : Factory<WithdrawWheelchairConsentViewModel> {
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): WithdrawWheelchairConsentViewModel {
        val store = storeProvider.get()
        // Throws ClassCastException if the provider returns any other type.
        val mapper = mapperFactory.get() as WithdrawWheelchairConsentViewStateMapper
        return WithdrawWheelchairConsentViewModel(
            globalStateFlow = store.state,
            mapper = WheelchairViewStateMapper(mapper = mapper),
        )
    }
}
