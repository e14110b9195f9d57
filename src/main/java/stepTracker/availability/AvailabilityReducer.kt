/*
 * Maps an availability action to a new state without reading the previous one: Available gives
 * Supported, and NotAvailable copies its reason.
 */
package stepTracker.availability

internal object AvailabilityReducer : (AvailabilityState, AvailabilityAction) -> AvailabilityState {
    override fun invoke(state: AvailabilityState, action: AvailabilityAction): AvailabilityState {
        return reduce(state, action)
    }

    /**
     * Static so Java can call it directly; invoke delegates here.
     */
    @JvmStatic
    fun reduce(state: AvailabilityState, action: AvailabilityAction): AvailabilityState {
        return when (action) {
            AvailabilityAction.Available -> AvailabilityState.Supported
            is AvailabilityAction.NotAvailable -> AvailabilityState.NotAvailable(action.reason)
        }
    }
}
