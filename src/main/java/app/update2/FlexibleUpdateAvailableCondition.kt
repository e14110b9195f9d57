/*
 * Decides whether the global state holds an available update whose offered types include the
 * flexible type, so the flexible-update effect may run.
 */
package app.update2

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType

class FlexibleUpdateAvailableCondition: (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        globalState.apply {
            val appUpdateState = appUpdateState
            return appUpdateState is UpdateState.Available && appUpdateState.availableUpdateTypes.contains(UpdateType.FLEXIBLE)
        }
    }


}
