package app.challenges.state2

import app.challenge.UserLaunchProgress

/**
 * Holds loading, failure or loaded launch progress. toString gives short names without the
 * ProgressState2 prefix.
 */
sealed class ProgressState2 {
    data object ProgressLoading : ProgressState2() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class ProgressError(val error: Throwable) : ProgressState2() {
        override fun toString(): String {
            return "Error(error=$error)"
        }
    }

    data class ProgressLoaded(val progress: UserLaunchProgress) :
        ProgressState2() {
        override fun toString(): String {
            return "Loaded(progress=$progress)"
        }
    }
}
