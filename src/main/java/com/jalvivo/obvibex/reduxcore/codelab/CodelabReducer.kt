/*
 * Reduces codelab state as a plain function: ResetAction rebuilds the state, and every other
 * action returns it unchanged.
 */
package com.jalvivo.obvibex.reduxcore.codelab

class CodelabReducer : (CodelabState, CodelabAction) -> CodelabState {

    override fun invoke(state: CodelabState, action: CodelabAction): CodelabState = reduce(state, action)

    private fun reduce(state: CodelabState, action: CodelabAction): CodelabState {
        return when (action) {
            is CodelabAction.ResetAction -> {
                // Status becomes idle and the name is kept, but counter falls back to 0, so
                // counter 5 becomes 0.
                CodelabState(
                    requestStatus = CodelabState.RequestStatus.IdleStatus,
                    name = state.name,
                )
            }
            else -> state
        }
    }
}
