package app.effects2

import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletsScreenAction
import android.app.Application
import app.bracelet.BandDataActions
import app.bracelet.BraceletEventHandler
import app.bracelet.BraceletStateStore
import app.bracelet.DashboardEventHandler
import app.bracelet.DataPointLoader
import app.bracelet.DeviceConnectionActions
import app.bracelet.DeviceStateActions
import app.bracelet.FirmwareUpdateActions
import app.bracelet.GardeLiaActions
import app.bracelet.NotificationsActions
import app.bracelet.ScreenTrackingActions
import app.bracelet.SettingsActions
import app.bracelet.StepsAndSleepActions
import app.bracelet.WelvoNorActions
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraceletSideEffectsTest {

    @Test
    fun dashboardActionsReachTheDashboardHandler() {
        val calls = CopyOnWriteArrayList<String>()
        val other = CopyOnWriteArrayList<String>()
        val feature = BraceletSideEffects(
            recorder(BraceletEventHandler::class.java, other),
            recorder(BraceletStateStore::class.java, other),
            recorder(BandDataActions::class.java, other),
            recorder(ScreenTrackingActions::class.java, other),
            recorder(DashboardEventHandler::class.java, calls),
            recorder(SettingsActions::class.java, other),
            recorder(NotificationsActions::class.java, other),
            recorder(DeviceConnectionActions::class.java, other),
            recorder(WelvoNorActions::class.java, other),
            recorder(GardeLiaActions::class.java, other),
            recorder(StepsAndSleepActions::class.java, other),
            recorder(DeviceStateActions::class.java, other),
            recorder(FirmwareUpdateActions::class.java, other),
            recorder(DataPointLoader::class.java, other),
            ActionDispatcher(),
            recorder(TimeProvider::class.java, other),
        )

        runMiddleware(
            feature,
            GlobalState(),
            BraceletsScreenAction.ShowFindBandDialog,
            BraceletScreenEvent.MacAddressCopyClicked("AA:BB:CC"),
        )

        assertEquals(setOf("showFindBandDialog []", "showSnackbar [AA:BB:CC]"), calls.toSet())
        assertEquals(emptyList<String>(), other)
    }
}
