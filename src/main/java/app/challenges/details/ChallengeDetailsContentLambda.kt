/*
 * Each call passes the player's current int value to the progress-changed callback, so the
 * callback receives a snapshot read at invocation time.
 */
package app.challenges.details

import androidx.compose.runtime.MutableIntState

class ChallengeDetailsContentLambda(
    private val onProgressChanged: (Int) -> Unit,
    private val player: MutableIntState
) {
    suspend operator fun invoke() {
        onProgressChanged(player.intValue)
    }
}
