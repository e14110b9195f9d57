/*
 * Wires the five workout completed actions to their handlers inside a side-effects builder scope.
 * Each handler is built around the single WorkoutCompletedSideEffects instance this class
 * receives, so all of them report to the same object. Every registration uses
 * ExecutionPolicy.CANCEL_PREVIOUS.
 */
package app.factory7

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Registers the side effects for the workout completed actions.
 */
internal class WorkoutCompletedMiddleware(private val workoutCompletedMiddleware: WorkoutCompletedSideEffects) :
    Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.onAction<Viewed>(ExecutionPolicy.CANCEL_PREVIOUS, ViewedHandler(workoutCompletedMiddleware))
        sideEffectsScope.onAction<FeedbackDialogViewed>(ExecutionPolicy.CANCEL_PREVIOUS, FeedbackViewedHandler(workoutCompletedMiddleware))
        sideEffectsScope.onAction<FeedbackGiven>(ExecutionPolicy.CANCEL_PREVIOUS, FeedbackGivenHandler(workoutCompletedMiddleware))
        sideEffectsScope.onAction<FeedbackDialogCancelled>(ExecutionPolicy.CANCEL_PREVIOUS, FeedbackCancelledHandler(workoutCompletedMiddleware))
        sideEffectsScope.onAction<FinishClicked>(ExecutionPolicy.CANCEL_PREVIOUS, FinishClickedHandler(workoutCompletedMiddleware))
        // The given scope is returned after the registrations so the caller can keep building on
        // it.
        return sideEffectsScope
    }
}
