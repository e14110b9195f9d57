/*
 * Runs ConnectEffects with a BraceletStateStore built as a java.lang.reflect.Proxy. Its
 * observeBraceletEnabled returns a flow of one true, and every other method call is recorded by
 * name and arguments. With the user's agreement accepted, the effects are expected to save
 * consents once, with true and the state's hardwareState.
 */
package app.effects2

import android.app.Application
import analytics.bracelet.BandAction2
import agreement.AgreementState
import app.bracelet.BraceletStateStore
import app.chat.factory.GlobalState
import app.logging4.InclusionConditions
import app.miberio.dsl.ReducerBuilder
import app.redux.ActionDispatcher
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.UserState
import redux.ReduxAction
import user.AgreementAcceptance

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectEffectsTest {

    @Test
    fun withTheAgreementAcceptedEachBraceletEnabledValueIsSavedWithTheHardwareState() = runBlocking {
        val calls = mutableListOf<String>()
        // Continuation arguments are filtered out, so suspend methods record only their visible
        // arguments. Every method other than observeBraceletEnabled returns Unit.
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BraceletStateStore::class.java)) { _, method, args ->
            if (method.name == "observeBraceletEnabled") flowOf(true)
            else { calls += "${method.name} ${args.orEmpty().filterNot { it is Continuation<*> }}"; Unit }
        } as BraceletStateStore
        val feature = ConnectEffects(store, ActionDispatcher())
        val builder = ReducerBuilder<GlobalState, ReduxAction>(
            object : InclusionConditions<GlobalState>() {
                override fun conditions(): List<(GlobalState) -> Boolean> = emptyList()
            }, null, { false }, null,
        )
        feature.configure(builder)
        // An Accepted acceptance wrapped in NeedsCheck is what this test gives the effects as the
        // user's agreement state.
        val accepted = AgreementState.HasAgreementStatus.NeedsCheck(AgreementAcceptance.Accepted(1L))
        val state = GlobalState(userState = UserState(versionedAgreementState = accepted))
        // The effects may keep observing, so the 500 ms timeout cancels them and the assertion
        // runs on what was recorded by then.
        withTimeoutOrNull(500) {
            builder.handlers.flatMap { it.actions() }.forEach { effect ->
                // Any action makes the store check the state.
                launch { effect(flowOf(BandAction2.SyncProgress.SyncFailed), { state }, { state }).collect() }
            }
        }
        // The string embeds the state's hardwareState through its toString, so the saved argument
        // must equal the state's value.
        assertEquals(listOf("saveBraceletConsents [true, ${state.hardwareState}]"), calls)
    }
}
