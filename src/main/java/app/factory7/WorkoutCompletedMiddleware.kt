package app.factory7

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.Builder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Registers the side effects for the workout completed actions.
 */
internal class WorkoutCompletedMiddleware(private val workoutCompletedMiddleware: WorkoutCompletedSideEffects) :
    Middleware {
    override fun attach(
        sideEffectsScope: Builder<GlobalState, GlobalState, ReduxAction>,
    ): Builder<GlobalState, GlobalState, ReduxAction> {
        // Each action type is registered with CANCEL_PREVIOUS. All five handlers share the one
        // side-effects instance given to this middleware.
        sideEffectsScope.onActionInState<Viewed>(ExecutionPolicy.CANCEL_PREVIOUS, ViewedHandler(workoutCompletedMiddleware))
        sideEffectsScope.onActionInState<FeedbackDialogViewed>(ExecutionPolicy.CANCEL_PREVIOUS, FeedbackViewedHandler(workoutCompletedMiddleware))
        sideEffectsScope.onActionInState<FeedbackGiven>(ExecutionPolicy.CANCEL_PREVIOUS, FeedbackGivenHandler(workoutCompletedMiddleware))
        sideEffectsScope.onActionInState<FeedbackDialogCancelled>(ExecutionPolicy.CANCEL_PREVIOUS, FeedbackCancelledHandler(workoutCompletedMiddleware))
        sideEffectsScope.onActionInState<FinishClicked>(ExecutionPolicy.CANCEL_PREVIOUS, FinishClickedHandler(workoutCompletedMiddleware))
        // Returns the same builder it received, after adding the five registrations.
        return sideEffectsScope
    }
}
