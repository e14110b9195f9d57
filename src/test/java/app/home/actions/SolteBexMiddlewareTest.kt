/*
 * Checks that SolteBexMiddleware passes home clicks on to its delegates. All three delegates are
 * recorders sharing one call log. SupportClicked and RecommendedWorkoutClicked together must yield
 * unsubscribe and clearItems, and no other call.
 */
package app.home.actions

import android.app.Application
import app.analytics3.NotificationPermissionMiddleware
import app.chat.factory.GlobalState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolteBexMiddlewareTest {

    @Test
    fun supportAndRecommendedWorkoutClicksReachTheItems() {
        val calls = mutableListOf<String>()

        runMiddleware(
            SolteBexMiddleware(
                recorder(SolteBexItemsMiddleware::class.java, calls),
                recorder(SolteBexContentMiddleware::class.java, calls),
                recorder(NotificationPermissionMiddleware::class.java, calls),
            ),
            GlobalState(),
            HomeAction.SupportClicked,
            HomeAction.RecommendedWorkoutClicked,
        )

        // A set comparison, so neither the order nor any repeated calls are checked.
        assertEquals(setOf("unsubscribe []", "clearItems []"), calls.toSet())
    }
}
