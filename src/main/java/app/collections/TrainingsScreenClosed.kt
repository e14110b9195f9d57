package app.collections

import redux.ReduxAction

/** The trainings screen was closed. */
data object TrainingsScreenClosed : ReduxAction {
    override fun toString(): String = "TrainingsScreenClosed"
}
