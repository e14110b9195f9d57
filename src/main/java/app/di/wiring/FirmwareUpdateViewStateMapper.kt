package app.di.wiring

import app.redux.ActionDispatcher

/**
 * What the band debug firmware update panel maps the global state with (written from its callers:
 * ContextFactory's kind 0 builds it from the dispatcher, FirmwareUpdateStateToViewState calls its
 * back action, the FirmwareUpdateLambda classes dispatch through it).
 */
class FirmwareUpdateViewStateMapper(val actionDispatcher: ActionDispatcher) {
    /** Back: the panel's back-click event. */
    suspend fun onBackPressed() = FirmwareUpdateLambda1(this)()
}
