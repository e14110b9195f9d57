/*
 * Feeds three actions through the reducer from ReducerFactory as a chain, each step starting from
 * the previous result, and checks the personal data state after every step. The removal flag from
 * the loaded action carries into the Deleting state, and the saved request time reaches
 * requestingDataState as Loaded.
 */
package app.personaldata

import app.chat.factory.GlobalState
import org.junit.Assert.assertEquals
import org.junit.Test
import store.ReducerFactory

class PersonalDataReducerTest {

    @Test
    fun removalFlowAndDataRequestReachTheState() {
        val reducer = ReducerFactory.create().get()

        val loaded = reducer(GlobalState(), RemovePersonalDataState.RemovePersonalDataLoaded(wasRemovalRequested = true))
        // This step starts from loaded, not from a fresh state, so the true removal flag is still
        // there and Deleting(true) is expected.
        val waiting = reducer(loaded, RemovePersonalDataState.WaitingPaymentStatus)
        val requested = reducer(waiting, PersonalDataRequestAction.SaveRequestPersonalDataTime(42L))

        assertEquals(DeletionFlowState.DeletionState.Idle(true), loaded.personalDataState.deletionDataState)
        assertEquals(DeletionFlowState.DeletionState.Deleting(true), waiting.personalDataState.deletionDataState)
        assertEquals(PersonalDataLoadState.Loaded(42L), requested.personalDataState.requestingDataState)
    }
}
