/*
 * As a suspend function value taking a CoroutineScope, this dispatches a single StatusChanged
 * action with Initializing status through the manager's dispatcher.
 */
package app.consent

import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction
import kotlinx.coroutines.CoroutineScope
import onetrust.state.OneTrustStatus

internal class LaunchOneTrustCoroutine(
    private val wrapper: OneTrustManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        wrapper.actionDispatcher.dispatch(OneTrustAction.StatusChanged(OneTrustStatus.Initializing))
    }
}
