/*
 * Reduces OneTrustState as a pure function. StatusChanged copies in the new status, and ResetState
 * clears the overridden country code.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import onetrust.state.OneTrustState

class OneTrustReducer : (OneTrustState, OneTrustAction) -> OneTrustState {
    fun reduce(
        state: OneTrustState,
        action: OneTrustAction
    ): OneTrustState = when (action) {
        is OneTrustAction.StatusChanged -> state.copy(status = action.status)
        is OneTrustActionBase.ResetState -> state.copy(overriddenCountryCode = null)
        else -> state
    }

    override fun invoke(state: OneTrustState, action: OneTrustAction): OneTrustState = reduce(state, action)
}
