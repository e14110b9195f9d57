/*
 * Models the challenge list screen as one of four states: not started, loading, loaded with its
 * list items, or failed with the thrown error.
 */
package app.challenges.state2

import app.challenge.ChallengeListItem

sealed class ChallengesListState {
    data object Initial : ChallengesListState() {
        override fun toString() = "Initial"
    }
    data object Loading : ChallengesListState() {
        override fun toString() = "Loading"
    }
    data class Loaded(val challenges: List<ChallengeListItem>) : ChallengesListState()
    data class Error(val error: Throwable) : ChallengesListState()
}
