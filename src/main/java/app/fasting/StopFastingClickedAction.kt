package app.fasting

/**
 * Dispatches the actions for the "stop fasting" button.
 */
class StopFastingClickedAction(private val mapper: EndFastingDispatchHolder) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.onStopFastingClicked()
    }
}
