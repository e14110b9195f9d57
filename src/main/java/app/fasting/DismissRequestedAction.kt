package app.fasting

/**
 * Dispatches the actions for a dismissed sheet or the back button.
 */
class DismissRequestedAction(private val mapper: EndFastingDispatchHolder) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.onDismissRequested()
    }
}
