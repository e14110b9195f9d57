/*
 * Models the app update states: none available, downloading with a progress value, downloaded, or
 * available with the offered update types.
 */
package app.update.state

import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType

sealed class AppUpdateState {

    data object NotAvailable : AppUpdateState()

    data class InProgress(
        val progress: Float,
    ) : AppUpdateState()

    data object Downloaded : AppUpdateState()

    /**
     * The set keeps insertion order.
     */
    data class Available(
        val availableUpdateTypes: Set<UpdateType>,
    ) : AppUpdateState()
}
