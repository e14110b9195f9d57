/*
 * Installs the coach middleware into a builder block and runs every side effect it yields over two
 * coach actions. It then checks that the repository proxy saw one tracking call for each action.
 */
package coach.personal

import android.app.Application
import app.chat.factory.GlobalState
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

/** The coach-change prompt's click and dismiss are each tracked as what they are. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZaltaDexMiddlewareTest {

    @Test
    fun clickAndDismissAreTrackedUnderTheirOwnEvents() = runBlocking {
        val calls = mutableSetOf<String>()
        // The proxy answers every repository method with Unit and records the method's name with
        // at most its first two arguments. A call with no arguments records null.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoachRepository::class.java)) { _, method, args ->
            calls += "${method.name} ${args?.take(2)}"
            Unit
        } as CoachRepository
        val block = InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>({ true }, null, { false }, "coach", null)
        val actions = flowOf(CoachAction.ChangeCoachClicked("Ann", "1"), CoachAction.DismissChangeCoachRequest("Bo", "2"))

        // The store's side effects never complete; each has had the actions long before the timeout.
        withTimeoutOrNull(500) {
            // Each effect runs in its own child coroutine, so the timeout cancels all of them and
            // returns null instead of failing the test.
            ZaltaDexMiddleware(repository, ActionDispatcher()).install(block).actions().forEach { effect ->
                launch { effect(actions, { GlobalState() }, { GlobalState() }).collect() }
            }
        }

        // The calls are kept in a set, so the same action being tracked twice would not show up
        // here.
        assertEquals(setOf("trackChangeCoachClicked [Ann, 1]", "trackDismissChangeCoachRequest [Bo, 2]"), calls)
    }
}
