package app.collections

import redux.ReduxAction

/** The trainings screen was paused. */
data object ScreenPaused : ReduxAction {
    override fun toString(): String = "ScreenPaused"
}
