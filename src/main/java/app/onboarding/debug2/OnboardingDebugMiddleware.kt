/*
 * Connects onboarding actions to the wrapped debug actions object: install registers one handler
 * per action type, and each handler calls into onboardingDebugMiddleware. configure adds a state
 * named userParamsUpdated, guarded by ScaleConnectedCheck and filled by UserParamsUpdatedTrigger,
 * which adds a LoadParamsEffect that calls applyProfile with the current skip flow. Every handler
 * reaches the actions object through this middleware, so each one is built with
 * this@OnboardingDebugMiddleware and not with the receiver of run.
 */
package app.onboarding.debug2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import redux.Middleware
import redux.ReduxAction
import app.onboarding.AcceptLimitationsConsents
import app.onboarding.ClosePanel
import app.onboarding.FullAutoSkipClicked
import app.onboarding.OnboardingParametersSelected
import app.onboarding.OpenWelcome
import app.onboarding.PanelOpened
import app.onboarding.StartPhase
import app.onboarding.UpdateSkipFlow
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Middleware that runs [OnboardingDebugActions] in response to onboarding actions.
 */
class OnboardingDebugMiddleware(val onboardingDebugMiddleware: OnboardingDebugActions) :
    Middleware {

    /**
     * The inherited configuration runs first, and only then is the guarded state added.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)
        flowMibeRioBuilder.run {
            defineStateWithCases(
                ScaleConnectedCheck(),
                "userParamsUpdated",
                UserParamsUpdatedTrigger(this@OnboardingDebugMiddleware)
            )
        }
    }

    /**
     * Every registration below uses ExecutionPolicy.CANCEL_PREVIOUS, and the method returns the
     * same scope it was given once the handlers are added.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.run {
            // PanelOpened calls clearOnboarding, while ClosePanel below calls
            // clearUserData.
            onAction<PanelOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearUserDataEffect<GlobalState, GlobalState, ReduxAction>(this@OnboardingDebugMiddleware)
            )

            onAction<ClosePanel>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearOnboardingEffect<GlobalState, GlobalState, ReduxAction>(this@OnboardingDebugMiddleware)
            )

            onAction<OpenWelcome>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                OpenWelcomeEffect(this@OnboardingDebugMiddleware)
            )

            onAction<OnboardingParametersSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ParametersSelectedEffect(this@OnboardingDebugMiddleware)
            )

            onAction<AcceptLimitationsConsents>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ProfileUpdateEffect<GlobalState, GlobalState, ReduxAction>(this@OnboardingDebugMiddleware)
            )

            // StartPhase only has an effect while onboarding is InProgress, because
            // SetOnboardingPhaseEffect needs that state's container.
            onAction<StartPhase>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SetOnboardingPhaseEffect<GlobalState, GlobalState, ReduxAction>(this@OnboardingDebugMiddleware)
            )

            // UpdateSkipFlow goes to SaveParamsEffect, which calls loadParams unless the action's
            // flow is SkipFlow.None.
            onAction<UpdateSkipFlow>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SaveParamsEffect<GlobalState, GlobalState, ReduxAction>(this@OnboardingDebugMiddleware)
            )

            onAction<FullAutoSkipClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FullAutoSkipEffect(this@OnboardingDebugMiddleware)
            )
        }
        return sideEffectsScope
    }
}
