package app.collections

import redux.ReduxAction

/** The exercises block of the trainings tab was clicked. */
data object ExercisesClicked : ReduxAction {
    override fun toString(): String = "ExercisesClicked"
}
