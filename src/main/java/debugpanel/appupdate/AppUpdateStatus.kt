/*
 * Models whether an update can be offered: NotAvailable, or Available with its update types and a
 * flow that starts one.
 */
package debugpanel.appupdate

import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType
import actions.ActionFlow

sealed class AppUpdateStatus {

    data object NotAvailable : AppUpdateStatus()

    data class Available(
        val updateTypes: Set<UpdateType>,
        val startUpdate: ActionFlow<suspend (UpdateType) -> Unit>,
    ) : AppUpdateStatus()

}
