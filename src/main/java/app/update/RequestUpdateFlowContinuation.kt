/*
 * Turns any error from the update request flow into a single NotAvailable emission, whatever the
 * throwable.
 */
package app.update

import app.update.state.AppUpdateState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AppUpdateState>.onRequestUpdateFlowError(throwable: Throwable) {
    emit(AppUpdateState.NotAvailable)
}
