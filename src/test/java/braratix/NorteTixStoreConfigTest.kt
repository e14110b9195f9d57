package braratix

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quavivo.NorteTixAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorteTixStoreConfigTest {

    @Test
    fun bannerViewsScheduleRemindersAndBackDisposes() {
        val calls = mutableListOf<String>()
        val state = GlobalState()

        runMiddleware(
            NorteTixStoreConfig(
                recorder(NorteTixService::class.java, calls),
                recorder(NorteTixGateway::class.java, calls),
                recorder(ProgramActions::class.java, calls),
                ActionDispatcher(),
            ),
            state,
            NorteTixAction.EquipmentShopPromoBannerViewed,
            NorteTixAction.BackClicked,
        )

        // The two keyed handlers also run for the first state.
        assertEquals(
            setOf("scheduleReminders [${state.trainingsState}, ${state.challengesState}]", "dispose []"),
            calls.filter { it.startsWith("scheduleReminders") || it.startsWith("dispose") }.toSet(),
        )
    }
}
