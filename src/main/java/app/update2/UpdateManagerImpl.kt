package app.update2

import app.factories3.UiEffectDispatcher
import app.popup2.GlobalUiEffect
import app.redux.ActionDispatcher
import app.update.UpdateStateMapper
import app.update.onRequestUpdateFlowError
import app.update.state.AppUpdateState
import appupdate.requestUpdateFlow
import com.google.android.play.core.appupdate.AppUpdateManager
import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

/**
 * The in-app update through the Play client (written from its callers): the client's update events
 * as update states, each state handed to the store as an update action, and the start of an update
 * asked of the home screen, which holds the activity result launcher the client needs.
 */
class UpdateManagerImpl(
    private val appUpdateManager: AppUpdateManager,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
) : UpdateManager {

    override fun observeResults(): Flow<AppUpdateState> =
        UpdateStateMapper(callbackFlow { requestUpdateFlow(appUpdateManager) })
            .catch { onRequestUpdateFlowError(it) }

    override suspend fun reportResult(appUpdateState: AppUpdateState) {
        when (appUpdateState) {
            is AppUpdateState.NotAvailable -> actionDispatcher.dispatch(UpdateAction.UpdateNotAvailable)
            is AppUpdateState.Available ->
                actionDispatcher.dispatch(UpdateAction.UpdateAvailable(appUpdateState.availableUpdateTypes))
            is AppUpdateState.InProgress -> actionDispatcher.dispatch(UpdateAction.UpdateDownloading(appUpdateState.progress))
            is AppUpdateState.Downloaded -> {
                actionDispatcher.dispatch(UpdateAction.UpdateDownloaded)
                uiEffectDispatcher emitEffect GlobalUiEffect.UpdateDownloaded
            }
        }
    }

    override suspend fun startUpdate(updateType: UpdateType) {
        uiEffectDispatcher emitEffect GlobalUiEffect.StartUpdate(updateType)
    }
}
