/*
 * Reads the current text of the steps field and passes it, unparsed, to the save action.
 */
package debug.stepgoal

import band.debug.StepGoalViewState

suspend fun ViewStateInputEffect(viewState: StepGoalViewState) {
    val state = viewState.stepsState.value
    val steps = state.annotatedString.text
    viewState.saveButtonClicked.action(steps)
}
