/*
 * Runs the view state's back button action and suspends until it returns.
 */
package debug.stepgoal

import band.debug.StepGoalViewState

suspend fun ViewStateCallbackEffect(viewState: StepGoalViewState) {
    viewState.backButtonClicked.action()
}
