/*
 * Connects onboarding actions to OnboardingMiddleware. install registers one handler per action
 * type on the given side-effects scope, plus one keyed handler for user properties. Each handler
 * reads the action or the current GlobalState and forwards the needed part, usually
 * state.onboardingState, to a single middleware call. The handlers hold no state of their own, and
 * the middleware decides what each step does.
 */
package app.onboarding.middleware

import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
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
import app.miberio.dsl.ConditionalEffectHandler
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * All work is delegated to this middleware; the class only maps actions to its methods.
 */
class OnboardingSideEffects(
    val onboardingMiddleware: OnboardingMiddleware
) : Middleware {

    /**
     * Built with apply, so the registrations go onto the passed scope and that same scope is
     * returned.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ) = sideEffectsScope.apply {
        // Only records the source and does not call onStart; onStart runs later, on
        // NewPhaseStartedAction, with the state current at that time.
        onAction<StartOnboardingAction>(ExecutionPolicy.CANCEL_PREVIOUS, object : ReduceHandler<StartOnboardingAction, GlobalState, ReduxAction> {
            override suspend fun reduce(action: StartOnboardingAction, state: GlobalState) {
                onboardingMiddleware.saveSource(action.source)
            }
        })
        onAction<NewPhaseStartedAction>(ExecutionPolicy.CANCEL_PREVIOUS, object : ReduceHandler<NewPhaseStartedAction, GlobalState, ReduxAction> {
            override suspend fun reduce(action: NewPhaseStartedAction, state: GlobalState) {
                onboardingMiddleware.onStart(state.onboardingState)
            }
        })
        // Passes the remote config state along with the onboarding state; this is the only handler
        // that hands remoteConfigState to the middleware.
        onAction<MoveToNextPhaseAction>(ExecutionPolicy.CANCEL_PREVIOUS, object : ReduceHandler<MoveToNextPhaseAction, GlobalState, ReduxAction> {
            override suspend fun reduce(action: MoveToNextPhaseAction, state: GlobalState) {
                onboardingMiddleware.processPayload(
                    currentState = state.onboardingState,
                    remoteConfigState = state.remoteConfigState
                )
            }
        })
        onAction<CloseClickedAction>(ExecutionPolicy.CANCEL_PREVIOUS, object : ReduceHandler<CloseClickedAction, GlobalState, ReduxAction> {
            override suspend fun reduce(action: CloseClickedAction, state: GlobalState) {
                onboardingMiddleware.onSkip(state.onboardingState)
            }
        })
        // Back is handled as a full reset, with no state passed.
        onAction<BackClickedAction2>(ExecutionPolicy.CANCEL_PREVIOUS, object : ReduceHandler<BackClickedAction2, GlobalState, ReduxAction> {
            override suspend fun reduce(action: BackClickedAction2, state: GlobalState) {
                onboardingMiddleware.reset()
            }
        })
        // CompleteNow and CompleteLater below both end in the same onComplete call, so the two are
        // not told apart here.
        onAction<CompleteNowClickedAction>(ExecutionPolicy.CANCEL_PREVIOUS, object : ReduceHandler<CompleteNowClickedAction, GlobalState, ReduxAction> {
            override suspend fun reduce(action: CompleteNowClickedAction, state: GlobalState) {
                onboardingMiddleware.onComplete(state.onboardingState)
            }
        })
        onAction<CompleteLaterClickedAction>(ExecutionPolicy.CANCEL_PREVIOUS, object : ReduceHandler<CompleteLaterClickedAction, GlobalState, ReduxAction> {
            override suspend fun reduce(action: CompleteLaterClickedAction, state: GlobalState) {
                onboardingMiddleware.onComplete(state.onboardingState)
            }
        })
        // PositiveValueFilter yields true only when user properties are Loaded with pelviRo above
        // zero; handle ignores that value and rereads the onboarding state.
        addKeyedHandler(
            identity = PositiveValueFilter,
            key = "SyroNorUserPropertiesUpdated",
            handler = object : ConditionalEffectHandler<Boolean, GlobalState> {
                override suspend fun handle(value: Boolean?, state: GlobalState) {
                    // The phase is the running mini onboarding's; without one there is none to update.
                    (state.onboardingState as? OnboardingState.InProgress)?.syroNorConfig?.let {
                        onboardingMiddleware.updatePhase(newPhase = it.phase)
                    }
                }
            }
        )
        // Tracks the source carried by FinishAction, not the one stored earlier by saveSource.
        onAction<FinishAction>(ExecutionPolicy.CANCEL_PREVIOUS, object : ReduceHandler<FinishAction, GlobalState, ReduxAction> {
            override suspend fun reduce(action: FinishAction, state: GlobalState) {
                onboardingMiddleware.trackSource(action.source)
            }
        })
        // Same phase update as the keyed handler, reached through an action instead; outside
        // InProgress or with a null syroNorConfig nothing is called.
        onAction<UpdateUserParams>(ExecutionPolicy.CANCEL_PREVIOUS, object : ReduceHandler<UpdateUserParams, GlobalState, ReduxAction> {
            override suspend fun reduce(action: UpdateUserParams, state: GlobalState) {
                (state.onboardingState as? OnboardingState.InProgress)?.syroNorConfig?.let {
                    onboardingMiddleware.updatePhase(newPhase = it.phase)
                }
            }
        })
    }
}
