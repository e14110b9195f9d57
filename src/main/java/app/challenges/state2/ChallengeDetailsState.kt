/*
 * Models the details screen as exactly one of three states: loading, failed with a Throwable, or
 * loaded with a challenge and an optional launch. Each toString drops the class-name prefix to
 * give a short label.
 */
package app.challenges.state2

import app.challenge.Challenge
import app.challenge.ChallengeLaunch

sealed class ChallengeDetailsState {
    data object ChallengeDetailsLoading : ChallengeDetailsState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class ChallengeDetailsError(val error: Throwable) : ChallengeDetailsState() {
        override fun toString(): String {
            return "Error(error=$error)"
        }
    }

    data class ChallengeDetailsLoaded(val challenge: Challenge, val launch: ChallengeLaunch?) :
        ChallengeDetailsState() {
        override fun toString(): String {
            return "Loaded(challenge=$challenge, launch=$launch)"
        }
    }
}
