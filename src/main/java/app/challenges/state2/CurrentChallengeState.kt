/*
 * Three singleton states describe the current challenge: initial, loading and countdown. As data
 * objects each has a single instance, so states can be compared with == or matched exhaustively in
 * a when.
 */
package app.challenges.state2

/**
 * TortaTiaState starts at CurrentChallengeInitial. toString yields short labels: Initial,
 * Loading, CountDown.
 */
sealed class CurrentChallengeState {
    data object CurrentChallengeInitial : CurrentChallengeState() {
        override fun toString(): String {
            return "Initial"
        }
    }

    data object CurrentChallengeLoading : CurrentChallengeState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data object CurrentChallengeCountDown : CurrentChallengeState() {
        override fun toString(): String {
            return "CountDown"
        }
    }
}
