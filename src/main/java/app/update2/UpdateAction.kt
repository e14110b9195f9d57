/*
 * Actions for the update slice of state: UpdateReducer maps four of them to new UpdateState
 * values, while StartUpdate is left to the middleware's handler.
 */
package app.update2

import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType
import redux.ReduxAction

sealed class UpdateAction : ReduxAction {
    data object UpdateNotAvailable : UpdateAction()
    data object UpdateCancelled : UpdateAction()
    data object UpdateFailed : UpdateAction()
    data class UpdateAvailable(val availableUpdateTypes: Set<UpdateType>) : UpdateAction()
    data class UpdateDownloading(val progress: Float) : UpdateAction()
    data object UpdateDownloaded : UpdateAction()
    data class StartUpdate(val updateType: UpdateType) : UpdateAction()
}
