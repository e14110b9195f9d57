/*
 * Casts the shared target field on each call. inject treats it as the view model factory for the
 * fragment, while handle treats it as the HrvDataFeature whose middleware syncs user data.
 */
package app.effects2

import com.jalvivo.obvibex.onboarding.screens.fitnesslevel.FitnessActivityLevelFragment
import dagger.android.AndroidInjector
import app.providers.context.AppRatingActionsFactory
import redux.ReduxAction
import app.miberio.dsl.ConditionalEffectHandler
import app.chat.factory.GlobalState

// Serves both as the HRV permission side effect (target is the HrvDataFeature)
// and as the fitness level fragment injector (target is the view model factory).
class HrvPermissionEffect : ConditionalEffectHandler<GlobalState, GlobalState, ReduxAction>,
    AndroidInjector<FitnessActivityLevelFragment> {
    @JvmField
    var target: Any? = null

    override fun inject(instance: FitnessActivityLevelFragment) {
        instance.viewModelFactory = target as AppRatingActionsFactory
    }

    /**
     * The incoming state and action pair is unused; every argument comes from output.
     */
    override suspend fun handle(
        input: Pair<GlobalState, ReduxAction>,
        output: GlobalState
    ) {
        val hrvDataMiddleware = (target as HrvDataFeature).hrvDataMiddleware
        val globalState = output
        hrvDataMiddleware.syncUserData(
            hardwareState = globalState.hardwareState,
            healthConnectState = globalState.healthMetricsState.healthConnectState,
            packageName = globalState.healthMetricsState.localMetricsState.healthConnectPackageName,
            isPending = globalState.userState.isPendingState
        )
    }
}
