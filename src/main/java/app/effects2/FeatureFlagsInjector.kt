/*
 * Uses one target field for two roles: injecting the debug fragment's featureFlagsStore, and
 * syncing the user session through the heart rate feature; target must hold whichever type the
 * called role casts to.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import com.jalvivo.obvibex.featureflags.screens.FeatureFlagsDebugFragment
import app.featureflags.screens.FeatureFlagsDebugViewModelFactory
import dagger.android.AndroidInjector
import hardware.state.AssignedHardwareState

class FeatureFlagsInjector : ConditionalEffectHandler<AssignedHardwareState, GlobalState>, AndroidInjector<Any> {
    override fun inject(instance: Any?) {
        (instance as FeatureFlagsDebugFragment).featureFlagsStore = target as FeatureFlagsDebugViewModelFactory
    }

    // Holds the injected factory when used as an injector, or the heart rate feature when used as a handler.
    @JvmField var target: Any? = null

    /**
     * The handled value, possibly null, is ignored; both arguments come from the global state.
     */
    override suspend fun handle(value: AssignedHardwareState?, state: GlobalState) {
        (target as HeartRateFeature).heartRateDataMiddleware.syncUserSession(
            hardwareState = state.hardwareState,
            heartRateState = state.healthMetricsState.localMetricsState.heartRateState
        )
    }
}
