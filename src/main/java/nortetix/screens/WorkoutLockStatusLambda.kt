/*
 * Suspend callback for a tap on a locked workout. It captures the workout and its lock reason at
 * construction, then adds the inGroup flag passed at invocation before it dispatches
 * LockedWorkoutClicked.
 */
package nortetix.screens

import app.program.model.ProgramActivity
import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason
import quavivo.NorteTixAction as ProgramScreenAction

internal class WorkoutLockStatusLambda(
    private val mapper: WorkoutListItemsMapper,
    private val workout: ProgramActivity,
    private val lockReason: WorkoutLockReason,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(inGroup: Boolean) {
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.LockedWorkoutClicked(workout, lockReason, inGroup)
        )
    }
}
