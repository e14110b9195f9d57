/*
 * Suspend callback that dispatches BackToToday with the time provider's current milliseconds, read
 * when the callback runs rather than when it is built.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

internal class ProgramViewStateLambda8(private val mapper: NorteTixViewStateMapper) :
    suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.BackToToday(mapper.timeProvider.currentTimeMillis)
        )
    }
}
