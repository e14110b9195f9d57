/*
 * Coroutine body that calls hardwareSimulatorDisabled on the connected screen; the scope passed in
 * goes unused.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected
import actions.invoke
import kotlinx.coroutines.CoroutineScope

internal class NavigateBackJob(
    private val screen: Connected
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.hardwareSimulatorDisabled()
    }
}
