/*
 * A status change is stored as given, a reset clears only the country override, and a reset on
 * launch leaves the state as it was.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import onetrust.state.OneTrustState
import onetrust.state.OneTrustStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class OneTrustReducerTest {

    @Test
    fun aStatusChangeIsStoredAndAResetClearsOnlyTheCountryOverride() {
        val reducer = OneTrustReducer()
        val state = reducer(OneTrustState(OneTrustStatus.Idle, "DE"), OneTrustAction.StatusChanged(OneTrustStatus.InitSuccess("DE")))
        assertEquals(OneTrustState(OneTrustStatus.InitSuccess("DE"), "DE"), state)

        assertEquals(OneTrustState(OneTrustStatus.InitSuccess("DE"), null), reducer(state, OneTrustActionBase.ResetState()))
        assertEquals(state, reducer(state, OneTrustActionBase.ResetStateOnLaunch()))
    }
}
