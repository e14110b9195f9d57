/*
 * Runs the DalnoLor side effects over a start-flow action and a phase selection. The operations
 * object is a dynamic proxy that records calls. The test checks which operations are asked for and
 * with which arguments.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import android.app.Application
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.DalnoLorStartFlowSource
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalnoLorSideEffectsTest {

    @Test
    fun actionsReachTheOperationsTheyAskFor() {
        val calls = mutableListOf<String>()
        // Records the implementation's operations; the (action, state) forms run as written.
        val actions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DalnoLorActions::class.java)) { proxy, method, args ->
            if (method.isDefault) return@newProxyInstance InvocationHandler.invokeDefault(proxy, method, *args)
            // Coroutine continuations are dropped so that suspend operations record only their own
            // arguments; a null args array counts as empty.
            calls += "${method.name} ${args.orEmpty().filterNot { it is Continuation<*> }}"
            // Each recorded call returns Unit, whatever its declared return type.
            Unit
        } as DalnoLorActions

        runMiddleware(
            DalnoLorSideEffects(actions),
            GlobalState(),
            DalnoLorAction.StartFlow(DalnoLorStartFlowSource.MORE_TAB),
            DalnoLorAction.CyclePhaseSelected(MenstrualCyclePhase.LUTEAL),
        )

        // Compared as a set, so the order of the two calls is not checked.
        assertEquals(setOf("openDalnoLor [MORE_TAB]", "trackPhaseDetailsOpen [LUTEAL]"), calls.toSet())
    }
}
