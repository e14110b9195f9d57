/*
 * Coroutine body that calls briteNoDisabled on the connected screen and ignores the scope it
 * receives.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected
import actions.invoke
import kotlinx.coroutines.CoroutineScope

internal class ClearSelectionJob(
    private val screen: Connected
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.briteNoDisabled()
    }
}
