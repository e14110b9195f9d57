package app.effects2

import analytics.bracelet.ClearHrvData
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import dagger.android.AndroidInjector
import onboarding.congratulations.CongratulationsFactory
import com.jalvivo.obvibex.onboarding.screens.congratulations.CongratulationsFragment

/**
 * Serves as both injector and handler. target must hold a CongratulationsFactory for inject and
 * HealthDataEffects for reduce, or the cast throws.
 */
class CongratulationsInjector : ReduceHandler<ClearHrvData, GlobalState, ReduxAction>, AndroidInjector<Any> {
    override fun inject(instance: Any?) {
        (instance as CongratulationsFragment).factory = target as CongratulationsFactory
    }

    // Holds the injected factory when used as an injector, or the health data effects when used as a handler.
    @JvmField var target: Any? = null

    override suspend fun reduce(action: ClearHrvData, state: GlobalState) {
        (target as HealthDataEffects).healthDataMiddleware.loadLastSync()
    }
}
