/*
 * Effects for app updates: start an update of a given type, or report a completed download.
 */
package app.popup2

import redux.UiEffect
import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType

sealed class GlobalUiEffect : UiEffect {
    data class StartUpdate(val updateType: UpdateType) : GlobalUiEffect()
    data object UpdateDownloaded : GlobalUiEffect()
}
