/*
 * Runs HomeMiddleware over a recorded delegate. BottomBarViewed and BandUpdateState together must
 * yield exactly updateBottomTabs and initialize.
 */
package app.home.middleware

import android.app.Application
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeMiddlewareTest {

    @Test
    fun viewedTabsAndInitializeReachTheDelegate() {
        val calls = mutableListOf<String>()
        val delegate = recorder(HomeMiddlewareDelegate::class.java, calls)

        runMiddleware(
            HomeMiddleware(delegate),
            GlobalState(),
            HomeAction.BottomBarViewed(arrayListOf(BottomTabItem.PLAN)),
            BandUpdateState,
        )

        // "[[PLAN]]" is the argument list holding the viewed one-tab list.
        assertEquals(setOf("updateBottomTabs [[PLAN]]", "initialize []"), calls.toSet())
    }
}
