/*
 * One untyped dependency serves two roles here. As a fragment injector it sets the fragment's
 * presenter from a WithdrawScaleAnalyticsViewModelFactory. As a handler for
 * OnboardingParametersSelected it passes the action's measurement system and parameters to
 * setMeasurementSystem.
 */
package app.onboarding.debug2

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.onboarding.OnboardingParametersSelected
import app.personaldata.consent.WithdrawScaleAnalyticsViewModelFactory
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.personaldata.screens.consent.scaleanalytics.WithdrawScaleAnalyticsConsentFragment
import dagger.android.AndroidInjector

internal class WithdrawScaleAnalyticsConsentInjector : ReduceHandler<OnboardingParametersSelected, GlobalState, ReduxAction>,
    AndroidInjector<WithdrawScaleAnalyticsConsentFragment> {
    // The middleware when used as a side effect, the view model factory when used as an injector.
    var dependency: Any? = null

    /**
     * The cast throws if dependency is null or is not a WithdrawScaleAnalyticsViewModelFactory, so
     * the factory must be assigned before inject runs.
     */
    override fun inject(instance: WithdrawScaleAnalyticsConsentFragment) {
        instance.presenter = dependency as WithdrawScaleAnalyticsViewModelFactory
    }

    override suspend fun reduce(action: OnboardingParametersSelected, state: GlobalState) {
        (dependency as OnboardingDebugMiddleware).onboardingDebugMiddleware.setMeasurementSystem(
            action.measurementSystem,
            action.parameters
        )
    }
}
