package app.bmi2

import app.events3.BmiViewState

// Runs the block's suspending click handler.
suspend fun BmiViewState.firstClickCoroutine() {
    // Any exception thrown by onBmiClick propagates to the caller unchanged.
    onBmiClick.action()
}
