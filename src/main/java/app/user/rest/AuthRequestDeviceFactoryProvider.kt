/*
 * Factory that builds one of two objects, chosen by id. Id 0 casts its two sources to
 * DeviceDataProvider and DeterministicUuidKeyProvider and builds AuthRequestDeviceFactoryImpl. Any
 * other id builds DiabetesConsentsViewModel from the GlobalStateMachine's state and the mapper's
 * mapToViewState. create always passes id 0.
 */
package app.user.rest

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import device.auth.DeviceDataProvider
import device.auth.DeviceDataProviderFactory
import onboarding.diabetes.DiabetesConsentsViewModel
import onboarding.diabetes.DiabetesConsentsViewStateMapper

class AuthRequestDeviceFactoryProvider(
    private val provider: Provider<*>,
    private val factory: Factory<*>,
    private val id: Int
) : Factory<Any> {
    /**
     * The casts assume the sources match the id; a mismatch throws ClassCastException only when
     * get is called.
     */
    override fun `get`(): Any = when (id) {
        0 -> {
            val deviceDataProvider = provider.`get`() as DeviceDataProvider
            val uuidKeyProvider = (factory.`get`() as DeterministicUuidKeyProvider)
            AuthRequestDeviceFactoryImpl(deviceDataProvider, uuidKeyProvider)
        }

        else -> {
            val store = provider.`get`() as GlobalStateMachine
            val mapper = (factory.`get`() as DiabetesConsentsViewStateMapper)
            DiabetesConsentsViewModel(store.state,
                mapper::mapToViewState,
                )
        }
    }

    companion object {
        @JvmStatic
        public fun create(
            provider: DeviceDataProviderFactory,
            factory: DeterministicUuidKeyProviderFactory
        ): AuthRequestDeviceFactoryProvider =
                AuthRequestDeviceFactoryProvider(provider, factory, 0)
    }
}
