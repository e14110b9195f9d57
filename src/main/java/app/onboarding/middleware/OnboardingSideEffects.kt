package app.onboarding.middleware

import app.chat.factory.GlobalState
import app.onboarding.BackClickedAction2
import app.onboarding.CloseClickedAction
import app.onboarding.CompleteLaterClickedAction
import app.onboarding.CompleteNowClickedAction
import app.onboarding.FinishAction
import app.onboarding.MoveToNextPhaseAction
import app.onboarding.NewPhaseStartedAction
import app.onboarding.StartOnboardingAction
import app.onboarding.UpdateUserParams
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class OnboardingSideEffects(
    val onboardingMiddleware: OnboardingMiddleware
) : Middleware {

    /**
     * Registers one handler per onboarding action. Each handler reads onboardingState from the
     * GlobalState current when it runs.
     */
    override fun sideEffects(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ) = sideEffectsScope.apply {
        onAction<StartOnboardingAction, _>(ExecutionPolicy.CANCEL_PREVIOUS) {
            onboardingMiddleware.saveSource(action.source)
        }
        onAction<NewPhaseStartedAction, _>(ExecutionPolicy.CANCEL_PREVIOUS) {
            onboardingMiddleware.onStart(state.onboardingState)
        }
        onAction<MoveToNextPhaseAction, _>(ExecutionPolicy.CANCEL_PREVIOUS) {
            onboardingMiddleware.processPayload(
                currentState = state.onboardingState,
                remoteConfigState = state.remoteConfigState
            )
        }
        onAction<CloseClickedAction, _>(ExecutionPolicy.CANCEL_PREVIOUS) {
            onboardingMiddleware.onSkip(state.onboardingState)
        }
        // Back maps to reset(), not to a phase change.
        onAction<BackClickedAction2, _>(ExecutionPolicy.CANCEL_PREVIOUS) {
            onboardingMiddleware.reset()
        }
        onAction<CompleteNowClickedAction, _>(ExecutionPolicy.CANCEL_PREVIOUS) {
            onboardingMiddleware.onComplete(state.onboardingState)
        }
        // Both completion choices end in the same onComplete call, so the middleware cannot tell
        // them apart.
        onAction<CompleteLaterClickedAction, _>(ExecutionPolicy.CANCEL_PREVIOUS) {
            onboardingMiddleware.onComplete(state.onboardingState)
        }
        // This handler is driven by PositiveValueFilter on state, not by an action. The string key
        // names the handler.
        addKeyedHandler(
            selector = PositiveValueFilter,
            key = "SyroNorUserPropertiesUpdated"
        ) {
            onboardingMiddleware.updatePhase(
                newPhase = state.onboardingState.currentPhase
            )
        }
        onAction<FinishAction, _>(ExecutionPolicy.CANCEL_PREVIOUS) {
            onboardingMiddleware.trackSource(action.source)
        }
        // Re-sends the current phase unchanged, the same call the keyed handler makes.
        onAction<UpdateUserParams, _>(ExecutionPolicy.CANCEL_PREVIOUS) {
            onboardingMiddleware.updatePhase(
                newPhase = state.onboardingState.currentPhase
            )
        }
    }
}
