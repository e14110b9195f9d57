package app.onboarding.debug2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.onboarding.OnboardingParametersSelected
import redux.ReduxAction

/**
 * Passes the selected measurement system and parameters to setMeasurementSystem. (The same body
 * stands in WithdrawScaleAnalyticsConsentInjector, whose other half is the fragment injector.)
 */
internal class ParametersSelectedEffect(val middleware: OnboardingDebugMiddleware) :
    ReduceHandler<OnboardingParametersSelected, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingParametersSelected, state: GlobalState) {
        middleware.onboardingDebugMiddleware.setMeasurementSystem(
            action.measurementSystem,
            action.parameters
        )
    }
}
