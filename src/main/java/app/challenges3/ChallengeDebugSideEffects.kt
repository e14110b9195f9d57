package app.challenges3

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import challenges.ChallengeAction
import challenges.ChallengeService
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Middleware adding debug side effects; each handler gets this instance to reach the service and
 * the dispatcher.
 */
class ChallengeDebugSideEffects(
    val syriTec: ChallengeService,
    val actionDispatcher: ActionDispatcher
) : Middleware {
    /**
     * Appends three side effects to sideEffectsScope.actionList and returns the same scope, so
     * registrations add to the caller's builder.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        val finishMultipleDaysHandler = FinishMultipleDaysHandler(this)
        // Every registration reuses the scope's isInState, coroutine scope and errorClassifier,
        // and all three use CANCEL_PREVIOUS.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = ChallengeAction.MockStateAction.FinishMultipleDays::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                reduceHandler = finishMultipleDaysHandler,
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )
        val mockChallengesFlowOpenedHandler = MockChallengesFlowOpenedHandler(this)
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = ChallengeAction.MockStateAction.MockChallengesFlowOpened::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                reduceHandler = mockChallengesFlowOpenedHandler,
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )
        val progressUpdatedHandler = ProgressUpdatedHandler(this)
        // This one listens for a non-mock action, so real progress updates also reach this debug
        // handler.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = ChallengeAction.ChallengeProgressAction.Updated::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                reduceHandler = progressUpdatedHandler,
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )
        return sideEffectsScope
    }
}
