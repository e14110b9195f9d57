/*
 * Runs the PriviZa API middleware over a chat message rating and a sessions fetch. Both
 * side-effect objects record their calls through dynamic proxies, and the dispatcher is a real
 * one. The test checks that each action reaches its own handler with its arguments.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware
import sessions.AiCompanionSessionsMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriviZaApiTest {

    // Records the implementations' members; the call forms with bodies run as written.
    private fun <T> recording(type: Class<T>, calls: MutableList<String>): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { proxy, method, args ->
            if (method.isDefault) return@newProxyInstance InvocationHandler.invokeDefault(proxy, method, *args)
            // Continuations are dropped so that suspend members record only their own arguments;
            // null args count as empty.
            calls += "${method.name} ${args.orEmpty().filterNot { it is Continuation<*> }}"
            // Each recorded call returns Unit, whatever its declared type.
            Unit
        })

    @Test
    fun chatAndSessionActionsReachTheirSideEffects() {
        val calls = mutableListOf<String>()

        runMiddleware(
            PriviZaApi(
                recording(PriviZaSideEffects::class.java, calls),
                recording(AiCompanionSessionsMiddleware::class.java, calls),
                ActionDispatcher(),
            ),
            GlobalState(),
            PriviZaAction.Chat.RateMessage("cid-1", "up"),
            PriviZaSessionsAction.Fetch,
        )

        // Compared as a set, so the order of the two calls is not checked.
        assertEquals(setOf("sendFeedback [cid-1, up]", "loadSessions []"), calls.toSet())
    }
}
