/*
 * Reduces each list action to a new state, replacing the state on Loaded or Error and keeping it
 * otherwise.
 */
package app.workout.offline

internal object WorkoutListReducer : (WorkoutListState, WorkoutListAction) -> WorkoutListState
{
    override fun invoke(
        lastState: WorkoutListState,
        action: WorkoutListAction
    ) = when(action) {
        is WorkoutListAction.Loaded -> WorkoutListState.Loaded(action.cachedWorkoutsMetadata)
        is WorkoutListAction.Error -> WorkoutListState.Loaded(setOf())
        else -> lastState

    }
}
