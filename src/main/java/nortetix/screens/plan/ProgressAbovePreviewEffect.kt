/*
 * Suspend block, usable with launch, that runs the program workouts props' progress click action.
 */
package nortetix.screens.plan

import app.nortetix.calendar.ProgramWorkoutsProps
import kotlinx.coroutines.CoroutineScope

internal class ProgressAbovePreviewEffect(val props: ProgramWorkoutsProps) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        props.onProgressClicked.action()
    }
}
