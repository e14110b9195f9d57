package app.collections

import redux.ReduxAction

/** The burnt calories block of the trainings tab was clicked. */
data object BurntCaloriesClicked : ReduxAction {
    override fun toString(): String = "BurntCaloriesClicked"
}
