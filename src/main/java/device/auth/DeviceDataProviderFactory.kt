/*
 * Builds either a DeviceDataProvider or a MealPlanLaunchStore from two stored providers, chosen by
 * an integer index. Each companion function casts its two arguments into the generic fields and
 * fixes the index. get() casts them back to their concrete types and builds a new object on every
 * call.
 */
package device.auth

import app.chat.factory.GlobalStateMachine
import app.mealplan.compose.FactoryProvider
import app.mealplan.compose.MealPlanLaunchStore
import app.mealplan.compose.MealPlanLaunchViewStateMapper
import app.mealplan.compose.ViewStateMapperFunction
import app.system.DeviceManagerModule
import app.system.UuidProviders
import app.system.UuidProvidersFactory
import app.ui.model.ScreenItem
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class DeviceDataProviderFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Factory<*>,
    private val providerIndex: Int,

) : Factory<Any> {

    companion object {
        /**
         * Index 0 selects the DeviceDataProvider branch in get().
         */
        fun createDeviceDataProvider(
            deviceManagerModule: DeviceManagerModule,
            uuidProvider: UuidProvidersFactory,
        ): DeviceDataProviderFactory {
            return DeviceDataProviderFactory(
                firstProvider = deviceManagerModule as Provider<*>,
                secondProvider = uuidProvider as Factory<*>,
                providerIndex = 0
            )
        }

        /**
         * Index 1 selects the meal-plan store branch, which get() uses for any index other than 0.
         */
        @JvmStatic
        fun createMealPlanLaunch(
            globalStateMachineProvider: DelegateFactory<*>,
            factoryProvider: FactoryProvider,
        ): DeviceDataProviderFactory {
            return DeviceDataProviderFactory(
                firstProvider = globalStateMachineProvider as Provider<*>,
                secondProvider = factoryProvider as Factory<*>,
                providerIndex = 1
            )
        }
    }


    override fun get(): Any {
        return when (providerIndex) {
            0 -> {
                val deviceManager = firstProvider.get() as ScreenItem
                // Asks the factory for an instance, which must be a UuidProviders or the cast
                // throws.
                val deviceUUIDProvider = (secondProvider as UuidProvidersFactory).get() as UuidProviders
                DeviceDataProvider(deviceManager, deviceUUIDProvider)
            }

            else -> {
                val store = firstProvider.get() as GlobalStateMachine
                val viewStateMapper =
                    (secondProvider as FactoryProvider).get() as MealPlanLaunchViewStateMapper

                // The store reads the state machine's state flow and maps it through the wrapped
                // view-state mapper.
                MealPlanLaunchStore(
                    stateFlow = store.state,
                    stateMapper = ViewStateMapperFunction(viewStateMapper)
                )
            }
        }
    }
}
