package app.profile.redux

import redux.ReduxAction
import redux.UiEffect

/**
 * Dispatched when a limitation change from the recovery info leaves no recovery limitation; the
 * home popup host shows the recovery-finished snackbar for it. The value is the dispatch time,
 * so two of them never compare equal.
 */
data class CalorieGoalViewStateAction(val value: Long) : ReduxAction, UiEffect
