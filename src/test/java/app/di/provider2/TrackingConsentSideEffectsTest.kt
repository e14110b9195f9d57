/*
 * Runs TrackingConsentSideEffects over a state where the consent SDK failed to initialise and
 * checks which TrackingConsentMiddleware methods it calls. The expected argument is computed by
 * resolveTrackingState from the same state, so the test compares against that function rather than
 * a written-out value.
 */
package app.di.provider2

import android.app.Application
import app.chat.factory.GlobalState
import onetrust.state.OneTrustState
import onetrust.state.OneTrustStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingConsentSideEffectsTest {

    @Test
    fun aFailedConsentSdkTurnsEveryTrackingSystemOff() {
        val calls = mutableListOf<String>()
        // The consent state is InitFailure with no further data.
        val state = GlobalState().copy(oneTrustState = OneTrustState(OneTrustStatus.InitFailure, null))

        runMiddleware(
            TrackingConsentSideEffects(recorder(TrackingConsentMiddleware::class.java, calls)),
            state,
        )

        val disabled = resolveTrackingState(state)
        // The comparison is between sets, so the four updates may come in any order, but each must
        // receive the same resolved state.
        assertEquals(
            setOf("updateAnalyticalSystems", "updateFirebase", "updateOneSignal", "updateAds").map { "$it [$disabled]" }.toSet(),
            calls.toSet(),
        )
    }
}
