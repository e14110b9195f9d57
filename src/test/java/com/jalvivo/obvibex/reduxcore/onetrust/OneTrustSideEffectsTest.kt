/*
 * Runs the OneTrust side effects over a banner load and a request to show OneTrust from the
 * banner, with a recording controller. It checks that each action leads to its controller call.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import android.app.Application
import app.chat.factory.GlobalState
import onetrust.state.OneTrustController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneTrustSideEffectsTest {

    @Test
    fun loadingTheBannerFetchesTheConsentAndTheBannerSourceOpensPreferences() {
        val calls = mutableListOf<String>()

        runMiddleware(
            OneTrustSideEffects(recorder(OneTrustController::class.java, calls)),
            GlobalState(),
            OneTrustAction.LoadBanner,
            OneTrustAction.ShowOneTrustSource(OneTrustActionSource.BANNER),
        )

        // Compared as a set, so the order of the two calls is not checked.
        assertEquals(setOf("fetchConsent []", "showPreferences []"), calls.toSet())
    }
}
