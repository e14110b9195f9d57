package app.bmi2

import app.events3.BmiViewState

// Runs the block's suspending click handler.
suspend fun BmiViewState.secondClickCoroutine() {
    // Same call as firstClickCoroutine; exceptions from onBmiClick reach the caller.
    onBmiClick.action()
}
