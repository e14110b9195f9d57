/*
 * Checks that AgreementReduxMiddleware hands CheckStatus and SendPending to the effect handler,
 * whose recorder proxy logs each call as its method name and arguments.
 */
package agreement

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgreementReduxMiddlewareTest {

    @Test
    fun checkStatusAndPendingReachTheHandler() {
        val calls = mutableListOf<String>()
        val handler = recorder(AgreementEffectHandler::class.java, calls)

        runMiddleware(
            AgreementReduxMiddleware(handler, ActionDispatcher()),
            GlobalState(),
            AgreementAction.CheckStatus,
            AgreementAction.SendPending,
        )

        // Compared as a set, so the order of the two calls doesn't matter; SendPending reaches
        // submit with the state's Initial status.
        assertEquals(setOf("checkStatus []", "submit [Initial]"), calls.toSet())
    }
}
