package app.collections

import redux.ReduxAction

/** Leave was clicked on a workout challenge. */
data object ChallengeLeaveClicked : ReduxAction {
    override fun toString(): String = "ChallengeLeaveClicked"
}
