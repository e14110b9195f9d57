/*
 * Dispatches a locked-workout click through the workouts mapper's dispatcher, carrying the stored
 * activity and lock reason.
 */
package nortetix.screens

import app.program.model.ProgramActivity
import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason
import quavivo.NorteTixAction.LockedWorkoutClicked

internal class WorkoutLockStatusAction(
    private val mapper: NorteTixWorkoutListItemsMapper,
    private val workoutItem: ProgramActivity,
    private val lockReason: WorkoutLockReason
) {
    /**
     * The Boolean given at invocation is forwarded unchanged as the action's third argument.
     */
    suspend operator fun invoke(value: Boolean) = mapper.actionDispatcher.dispatch(
        LockedWorkoutClicked(workoutItem, lockReason, value)
    )
}
