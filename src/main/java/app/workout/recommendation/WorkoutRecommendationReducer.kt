/*
 * Pure reducer that maps a load state and an incoming event to the next load state; it can be
 * called as a function object or through the static reduce.
 */
package app.workout.recommendation

import app.collections.CaltaTixEvent
import app.collections.WorkoutsLoadState2

internal class WorkoutRecommendationReducer :
    (WorkoutsLoadState2, CaltaTixEvent) -> WorkoutsLoadState2 {

    override operator fun invoke(
        state: WorkoutsLoadState2,
        action: CaltaTixEvent,
    ): WorkoutsLoadState2 =
        reduce(state, action)

    companion object {

        @JvmStatic
        fun reduce(
            state: WorkoutsLoadState2,
            action: CaltaTixEvent,
        ): WorkoutsLoadState2 =
            when (action) {
                is CaltaTixEvent.Load -> if (state is WorkoutsLoadState2.Loaded) {
                    state
                } else {
                    WorkoutsLoadState2.Initial
                }
                is CaltaTixEvent.Loaded -> WorkoutsLoadState2.Loaded(
                    action.workouts,
                    action.date,
                )
                is CaltaTixEvent.Error -> WorkoutsLoadState2.Error(action.error)
                else -> state
            }
    }
}
