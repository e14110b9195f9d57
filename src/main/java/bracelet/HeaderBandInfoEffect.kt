/*
 * Asks the connected band state's actions to record that the header was shown. The cast throws if
 * the state is not Connected.
 */
package bracelet

import app.bracelet.ui.BandState
import kotlinx.coroutines.CoroutineScope

internal class HeaderBandInfoEffect(
    private val state: BandState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        (state as BandState.Connected).actions.onHeaderShown()
    }
}
