package app.challenges.details

import app.compose.scope.IntCallback

class ChallengeDetailsContentLambda(
    private val onProgressChanged: (Int) -> Unit,
    private val player: IntCallback
) {
    suspend operator fun invoke() {
        // The callback is read on every call, so the current value is reported.
        onProgressChanged(player.get())
    }
}
