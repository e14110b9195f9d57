/*
 * Installs the fitness tracker feature into a state builder block and runs every side effect it
 * registers against a single StopScan action. It records which repository methods those effects
 * call. The repository is a dynamic proxy that appends each invoked method's name to a list.
 */
package app.factories7

import android.app.Application
import app.chat.factory.GlobalState
import app.devicescan.ScanAction
import app.miberio.dsl.InStateBuilderBlock
import app.redux.ActionDispatcher
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The tracker feature's side effects: StopScan stops the scan and leaves the connection alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FitnessTrackerFeatureTest {

    @Test
    fun stopScanStopsTheScanOnly() = runBlocking {
        val calls = mutableListOf<String>()
        // Every interface method lands in this handler and returns Unit, so only methods without a
        // result can return normally through it.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FitnessTrackerRepository::class.java)) { _, method, _ ->
            calls += method.name
            Unit
        } as FitnessTrackerRepository
        val block = InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>({ true }, null, { false }, "tracker", null)

        // The store's side effects never complete; each has had the actions long before the timeout.
        withTimeoutOrNull(500) {
            // Each effect gets a one-action flow and two state getters that each return a new
            // empty GlobalState. launch runs the effects side by side in the timeout scope, which
            // cancels them after 500 ms.
            FitnessTrackerFeature(repository, ActionDispatcher()).install(block).actions().forEach { effect ->
                launch { effect(flowOf(ScanAction.StopScan), { GlobalState() }, { GlobalState() }).collect() }
            }
        }

        // An exact list: a call to any other repository method, or a second stopScan, fails the
        // test.
        assertEquals(listOf("stopScan"), calls)
    }
}
