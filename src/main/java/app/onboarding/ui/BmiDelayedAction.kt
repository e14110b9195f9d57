/*
 * Waits 200 ms, then runs the loaded BMI state's back action.
 */
package app.onboarding.ui

import kotlinx.coroutines.delay

internal suspend fun BmiDelayedAction(viewState: BmiViewState.Loaded) {
    delay(200
    )
    viewState.back.action()
}
