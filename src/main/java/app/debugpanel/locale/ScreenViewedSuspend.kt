/*
 * Dispatches GoBack through the mapper's dispatcher; the mapper wires it to the back action.
 */
package app.debugpanel.locale

import debugpanel.DebugPanelAction

class ScreenViewedSuspend(private val mapper: LocaleOverrideViewStateMapper) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DebugPanelAction.GoBack)
    }
}
