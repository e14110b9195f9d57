package app.collections

import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import redux.ReduxAction

/**
 * What the trainings tab sends: its start and the items clicked on it.
 */
sealed interface TrainingsAction : ReduxAction {
    data object Init : TrainingsAction { override fun toString(): String = "Init" }
    data object CollectionClicked : TrainingsAction { override fun toString(): String = "CollectionClicked" }
    data object WorkoutClicked : TrainingsAction { override fun toString(): String = "WorkoutClicked" }
    data object ChallengeClicked : TrainingsAction { override fun toString(): String = "ChallengeClicked" }
    data object RegistrationClicked : TrainingsAction { override fun toString(): String = "RegistrationClicked" }
    /** A collection opened from outside the tab (the period tracker's phase workouts), with where it came from. */
    data class OpenCollection(val collectionId: Int, val source: CollectionDetailsSource) : TrainingsAction
}
