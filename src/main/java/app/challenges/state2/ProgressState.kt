package app.challenges.state2

import app.challenge.UserLaunchProgress

/**
 * Holds loading, failure or loaded launch progress. toString gives short names without the
 * ProgressState prefix.
 */
sealed class ProgressState {
    data object ProgressLoading : ProgressState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class ProgressError(val error: Throwable) : ProgressState() {
        override fun toString(): String {
            return "Error(error=$error)"
        }
    }

    data class ProgressLoaded(val progress: UserLaunchProgress) :
        ProgressState() {
        override fun toString(): String {
            return "Loaded(progress=$progress)"
        }
    }
}
