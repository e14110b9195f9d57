/*
 * Marks a newly completed workout as seen by dispatching NewWorkoutCompletedSeen when invoked.
 */
package nortetix.screens

import quavivo.NorteTixAction.ProgressAction.NewWorkoutCompletedSeen

internal class LoadedViewStateRefreshAction(
    private val mapper: NorteTixViewStateMapper
) {
    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(NewWorkoutCompletedSeen)
}
