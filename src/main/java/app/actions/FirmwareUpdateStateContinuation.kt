/*
 * Coroutine body that runs the state's back action and leaves any loading flag untouched.
 */
package app.actions

import kotlinx.coroutines.CoroutineScope

class FirmwareUpdateStateContinuation(
    private val state: UpdateState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.backClicked.action()
    }
}
