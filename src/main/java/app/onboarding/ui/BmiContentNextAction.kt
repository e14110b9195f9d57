/*
 * Runs the loaded BMI state's next action; BmiContent throttles repeated clicks before calling it.
 */
package app.onboarding.ui

internal suspend fun BmiContentNextAction(viewState: BmiViewState.Loaded) =
    viewState.next.action()
