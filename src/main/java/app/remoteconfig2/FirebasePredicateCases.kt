package app.remoteconfig2

import app.chat.factory.GlobalState
import app.dagger.factories.WorkoutState

/**
 * The enabled predicate in its selector-class form, chosen by [case]. Case 1, the one the
 * long-workout store registers to emit its ticks, holds while a long video workout is ongoing.
 */
class FirebaseEnabledPredicate(private val case: Int) : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean =
        case == 1 && globalState.activeWorkoutState is WorkoutState.Ongoing.LongVideoOngoing
}

/**
 * The disabled predicate in its selector-class form, the opposite of [FirebaseEnabledPredicate]
 * for the same [case]: case 1 holds once no long video workout is ongoing.
 */
class FirebaseDisabledPredicate(private val case: Int) : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean =
        case == 1 && globalState.activeWorkoutState !is WorkoutState.Ongoing.LongVideoOngoing
}
