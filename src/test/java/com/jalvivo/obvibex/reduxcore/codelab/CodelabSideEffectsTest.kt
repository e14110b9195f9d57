/*
 * Feeds a clear-status action and a close click through the codelab side effects with a recording
 * middleware, and expects only the clear-status call.
 */
package com.jalvivo.obvibex.reduxcore.codelab

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.codelab.CloseClickedAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodelabSideEffectsTest {

    @Test
    fun clearStatusReachesTheMiddlewareAndCloseWaitsForAStory() {
        val calls = mutableListOf<String>()

        runMiddleware(
            CodelabSideEffects(recorder(CodelabMiddleware::class.java, calls)),
            GlobalState(),
            CodelabAction.ClearStatusAction,
            CloseClickedAction,
        )

        // The close click records nothing here: the list holds exactly one call.
        assertEquals(listOf("clearStatus []"), calls)
    }
}
