package app.collections

import redux.ReduxAction

/** The trainings screen was resumed. */
data object ScreenResumed : ReduxAction {
    override fun toString(): String = "ScreenResumed"
}
