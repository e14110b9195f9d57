package app.redux.mocktime

import android.app.Application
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
class CurrentTimeSideEffectsTest {

    @Test
    fun mockTimeActionsReachTheClockOverride() {
        val calls = mutableListOf<String>()
        val middleware = recorder(MockCurrentTimeMiddleware::class.java, calls)

        runMiddleware(
            CurrentTimeSideEffects(middleware),
            GlobalState(),
            MockTimeAction.AddDays(1),
            MockTimeAction.ClearMockCurrentTime,
        )

        assertEquals(setOf("freezeTime []", "clearTime []"), calls.toSet())
    }
}
