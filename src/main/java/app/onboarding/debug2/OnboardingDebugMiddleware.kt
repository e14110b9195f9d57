package app.onboarding.debug2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilder
import app.miberio.dsl.ReducerBuilder
import redux.Middleware
import redux.ReduxAction
import app.onboarding.AcceptLimitationsConsents
import app.onboarding.ClearUserDataRequest
import app.onboarding.ClosePanel
import app.onboarding.FullAutoSkipClicked
import app.onboarding.OnboardingParametersSelected
import app.onboarding.OpenWelcome
import app.onboarding.StartPhase
import app.onboarding.UpdateSkipFlow
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Middleware that runs [OnboardingDebugActions] in response to onboarding actions.
 */
class OnboardingDebugMiddleware(val onboardingDebugMiddleware: OnboardingDebugActions) :
    Middleware {

    /**
     * The default configuration runs first; the extra state is entered only while
     * ScaleConnectedCheck returns true.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configureStore(flowMibeRioBuilder)
        flowMibeRioBuilder.run {
            inStateWithCondition(
                ScaleConnectedCheck(),
                "userParamsUpdated",
                UserParamsUpdatedTrigger(this@OnboardingDebugMiddleware)
            )
        }
    }

    /**
     * Each handler gets this middleware and calls one OnboardingDebugActions method, and all are
     * registered with CANCEL_PREVIOUS.
     */
    override fun install(sideEffectsScope: InStateBuilder<GlobalState, GlobalState, ReduxAction>): InStateBuilder<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.run {
            // ClearUserDataRequest calls clearOnboarding, while ClosePanel below calls
            // clearUserData.
            on(
                ClearUserDataRequest::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearUserDataEffect<GlobalState, GlobalState, ReduxAction>(this@OnboardingDebugMiddleware)
            )

            on(
                ClosePanel::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearOnboardingEffect<GlobalState, GlobalState, ReduxAction>(this@OnboardingDebugMiddleware)
            )

            // The injector classes get this middleware through dependency, which is what their
            // reduce expects; their inject expects a factory there instead.
            on(
                OpenWelcome::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                WithdrawStreamChatConsentInjector().apply { dependency = this@OnboardingDebugMiddleware }
            )

            on(
                OnboardingParametersSelected::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                WithdrawScaleAnalyticsConsentInjector().apply { dependency = this@OnboardingDebugMiddleware }
            )

            on(
                AcceptLimitationsConsents::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ProfileUpdateEffect<GlobalState, GlobalState, ReduxAction>(this@OnboardingDebugMiddleware)
            )

            on(
                StartPhase::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                SetOnboardingPhaseEffect<GlobalState, GlobalState, ReduxAction>(this@OnboardingDebugMiddleware)
            )

            // Only flows other than Idle reach loadParams.
            on(
                UpdateSkipFlow::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                SaveParamsEffect<GlobalState, GlobalState, ReduxAction>(this@OnboardingDebugMiddleware)
            )

            on(
                FullAutoSkipClicked::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                WithdrawScaleConsentInjector().apply { dependency = this@OnboardingDebugMiddleware }
            )
        }
        // Returns the scope it was given, with the handlers now registered on it.
        return sideEffectsScope
    }
}
