/*
 * Suspend callback that reports, through the mapper's dispatcher, that the long loading screen was
 * viewed.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

internal class ViewStateFirstStep(
    val mapper: NorteTixViewStateMapper
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.LongLoadingScreenViewed)
    }
}
