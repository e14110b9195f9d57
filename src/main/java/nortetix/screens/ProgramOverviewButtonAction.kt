/*
 * Suspend callback that dispatches the intensity launch action through the given mapper's
 * dispatcher on each call.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

internal class ProgramOverviewButtonAction(
    val mapper: NorteTixViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.IntensityAction.Launch)
    }
}
