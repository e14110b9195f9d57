/*
 * Maps global state to a list of seven sub-states: app mode, user properties and five trainings
 * slices. Because list equality compares elements in order, two snapshots are equal only when all
 * seven match.
 */
package app.collections

import app.chat.factory.GlobalState

class StateSnapshotMapper : Function1<GlobalState, Any> {

    override fun invoke(globalState: GlobalState): Any = with(globalState) {
        listOf(
            appModeLifecycleState,
            userState.userPropertiesState,
            trainingsState.collectionsState,
            trainingsState.caltaTixState,
            trainingsState.savedWorkoutsState,
            trainingsState.workoutMusicState,
            trainingsState.recommendationsState,
        )
    }
}
