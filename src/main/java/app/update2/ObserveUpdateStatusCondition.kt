/*
 * Gates collection of update-manager results on the global state, so results are collected and
 * reported only while this predicate holds.
 */
package app.update2

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleState

// при видимом приложении, в любом состоянии кроме NotAvailable и Downloaded
class ObserveUpdateStatusCondition: (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        globalState.apply {
            val appUpdateState = appUpdateState
            // Initial, Available and Downloading all pass this check while the app is visible.
            return appModeLifecycleState is LifecycleState.AppVisible &&
                    appUpdateState !is UpdateState.NotAvailable &&
                    appUpdateState !is UpdateState.Downloaded
        }
    }
}
