package app.collections

import redux.ReduxAction

/** A workout challenge was completed. */
data object ChallengeCompleted : ReduxAction {
    override fun toString(): String = "ChallengeCompleted"
}
