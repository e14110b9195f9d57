package app.collections

import redux.ReduxAction

/** Join was clicked on a workout challenge. */
data object ChallengeJoinClicked : ReduxAction {
    override fun toString(): String = "ChallengeJoinClicked"
}
