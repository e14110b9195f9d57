/*
 * Wraps the Unassigned state's button click as a suspend function of a scope; the scope is
 * ignored, and invoking it runs the button's action.
 */
package band.debug

import kotlinx.coroutines.CoroutineScope

internal class BandDebugSuspendAction(
    private val state: BandDebugViewState.Unassigned,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.buttonClicked.action()
    }
}
