/*
 * Registers challenge side effects on the given scope. Three action types are each routed to their
 * own handler under the CANCEL_PREVIOUS execution policy. Each handler receives this instance as
 * its owner.
 */
package app.challenges3

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import challenges.ChallengeAction
import challenges.ChallengeService
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Both constructor properties are public because the handler classes read them through owner.
 */
class ChallengeDebugSideEffects(
    val syriTec: ChallengeService,
    val actionDispatcher: ActionDispatcher
) : Middleware {
    /**
     * The same scope is returned after the three registrations, so the caller keeps building on
     * it.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        val finishMultipleDaysHandler = FinishMultipleDaysHandler(this)
        sideEffectsScope.onAction<ChallengeAction.MockStateAction.FinishMultipleDays>(ExecutionPolicy.CANCEL_PREVIOUS, finishMultipleDaysHandler)
        val mockChallengesFlowOpenedHandler = MockChallengesFlowOpenedHandler(this)
        sideEffectsScope.onAction<ChallengeAction.MockStateAction.ChallengesFlowOpened>(ExecutionPolicy.CANCEL_PREVIOUS, mockChallengesFlowOpenedHandler)
        val progressUpdatedHandler = ProgressUpdatedHandler(this)
        sideEffectsScope.onAction<ChallengeAction.ChallengeProgressAction.Updated>(ExecutionPolicy.CANCEL_PREVIOUS, progressUpdatedHandler)
        return sideEffectsScope
    }
}
