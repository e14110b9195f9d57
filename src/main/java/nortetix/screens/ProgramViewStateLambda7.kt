/*
 * Suspend callback that dispatches the program screen's back click through the mapper's
 * dispatcher.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

internal class ProgramViewStateLambda7(private val mapper: NorteTixViewStateMapper) :
    suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.BackClicked)
    }
}
