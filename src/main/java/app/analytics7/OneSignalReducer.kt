/*
 * Holds OneSignal state: a OneSignalUpdated action replaces it wholesale with the state it
 * carries, and any other action returns the current state unchanged.
 */
package app.analytics7

class OneSignalReducer : (OneSignalState, OneSignalAction) -> OneSignalState {
    override fun invoke(state: OneSignalState, action: OneSignalAction): OneSignalState {
        return when (action) {
            is OneSignalAction.OneSignalUpdated -> action.oneSignalState
            else -> state
        }
    }
}
