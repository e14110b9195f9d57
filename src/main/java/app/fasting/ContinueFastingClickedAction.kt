package app.fasting

import app.activity.FastingAction

/**
 * Dispatches the actions for the "continue fasting" button.
 */
class ContinueFastingClickedAction(private val mapper: EndFastingDispatchHolder) : suspend () -> Unit {

    /**
     * Continue is always dispatched before the modal-closed action, in this fixed order.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FastingAction.SendContinueFastingEvent)
        mapper.onDismissRequested()
    }
}
