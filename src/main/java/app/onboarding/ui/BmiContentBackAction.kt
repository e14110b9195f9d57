/*
 * Runs the loaded BMI state's back action immediately, with no delay.
 */
package app.onboarding.ui

internal suspend fun BmiContentBackAction(viewState: BmiViewState.Loaded) =
    viewState.back.action()
