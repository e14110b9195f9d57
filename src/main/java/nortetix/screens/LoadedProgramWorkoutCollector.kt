/*
 * Sends HomeAction.BackClicked through the mapper's actionDispatcher and takes no other input.
 */
package nortetix.screens

import app.home.actions.HomeAction

suspend fun LoadedProgramWorkoutCollector(
    mapper: NorteTixViewStateMapper,
) {
    with(receiver = mapper) {
        actionDispatcher.dispatch(
            action = HomeAction.BackClicked
        )
    }
}
