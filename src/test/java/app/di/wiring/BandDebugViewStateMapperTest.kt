/*
 * Checks the debug screen holder that HolderFactory builds from a GlobalState. An assigned band
 * plus a Connected bracelet state yields the Connected holder, and an empty loaded hardware list
 * yields Unassigned. The state helper always reports the same band as connected with battery 85
 * and firmware "1.2.3", so only the assigned list changes between tests. One test calls the step
 * goal save callback and collects what the ActionDispatcher emits. The others compose the holder's
 * view states in a Robolectric ComponentActivity and check that the window was laid out with a
 * nonzero height.
 */
package app.di.wiring

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import debug.stepgoal.BandDebugStepGoalScreen
import androidx.compose.foundation.lazy.LazyColumn
import band.debug.ConnectedContent
import com.jalvivo.obvibex.base.sections.home.HomeTabs
import androidx.compose.runtime.Composable
import app.ui.callbacks2.BandDebugLanguageScreen
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import analytics.bracelet.PelviVanAction
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state2.ConnectionStep
import app.bracelet.model.HardwareData
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.system.LocaleManager
import band.debug.BandDebugScreenHolder
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import device.data.AssignedDevice
import device.data.BatchData
import device.data.BleDevice
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BandDebugViewStateMapperTest {

    /**
     * The same band object goes into the assigned device and into the connected state, so the
     * mapper sees a single band in both places.
     */
    private val band = BleDevice.BandBleDevice("dd:11:22:33:44:10", "ObviBex", BandType.V_101)
    /**
     * The assigned band carries batch "B-42", which the first test expects on the debug info
     * state.
     */
    private val assigned = AssignedDevice(
        bleDevice = band,
        activationData = null,
        batchData = BatchData("B-42", null, null, null, null, null, null, null, null),
        hardwareType = HardwareType.BAND,
    )

    /**
     * The connection is always Connected to band with battery 85 and firmware "1.2.3". Only items
     * changes, which decides whether the loaded hardware list is empty.
     */
    private fun state(items: List<AssignedDevice>) = GlobalState(
        hardwareState = HardwareState(assignedHardwareState = AssignedHardwareState.Loaded(items)),
        braceletsState = BraceletsState(
            connectionState = ConnectionState2.Connected(
                band, HardwareData(batteryLevel = 85, firmwareVersion = "1.2.3"), 0, ConnectionStep.NoneStep,
            ),
        ),
    )

    /**
     * The factory receives the dispatcher the test watches and a LocaleManager on the Robolectric
     * application context as its strings. get() returns a function from GlobalState to a screen
     * holder, which the tests call directly.
     */
    private fun mapper(dispatcher: ActionDispatcher) = HolderFactory(
        { dispatcher },
        { LocaleManager(ApplicationProvider.getApplicationContext()) as LocalizedStrings },
    ).get()

    @Test
    fun `a connected band's step goal that is not a number is sent as zero`() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // The Unconfined dispatcher starts collecting at once on this thread, so actions that the
        // next lines dispatch are already in sent before the collector is cancelled.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }

        val screen = mapper(dispatcher)(state(listOf(assigned))) as BandDebugScreenHolder.Connected
        // "abc" cannot be read as a number, so the expected first action is SetTargetSteps(0).
        screen.stepGoalViewState.saveButtonClicked.action("abc")
        // toList never completes on its own, so the collector must be cancelled before runBlocking
        // can return.
        collecting.cancel()

        assertEquals("1.2.3", screen.bandDebugInfoState.firmwareVersion)
        assertEquals("B-42", screen.bandDebugInfoState.batch)
        assertEquals(PelviVanAction.SetTargetSteps(0), sent.first())
    }

    @Test
    fun `a loaded but empty hardware list shows the unassigned screen even with a connected band`() {
        // The connection state is still Connected here, so the Unassigned result must come from
        // the empty assigned list alone.
        val screen = mapper(ActionDispatcher())(state(emptyList()))

        assertTrue(screen is BandDebugScreenHolder.Unassigned)
    }

    @Test
    fun `the connected band's step goal and language panels render`() {
        val screen = mapper(ActionDispatcher())(state(listOf(assigned))) as BandDebugScreenHolder.Connected

        // The step goal content runs its column with the Scaffold's composer (its compiled form built the node by hand).
        for (content in listOf<@Composable () -> Unit>(
            { BandDebugStepGoalScreen(screen.stepGoalViewState) },
            { BandDebugLanguageScreen(screen.bandLanguageViewState) },
        )) {
            // Each panel gets its own fresh activity, so one panel's content cannot add to the
            // other's measured height.
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { content() }
            // Idling the main looper runs the pending composition and layout before the height is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.window.decorView.height > 0)
        }
    }

    @Test
    fun `the connected band's debug rows render as the panel's list item`() {
        val screen = mapper(ActionDispatcher())(state(listOf(assigned))) as BandDebugScreenHolder.Connected

        // As BandDebugPanel places them: one item of the debug panel frame's lazy list.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Wrapping the content in a LazyColumn item reproduces the constraints the content gets
        // from its parent list.
        activity.setContent { LazyColumn { item { ConnectedContent(viewState = screen) } } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.window.decorView.height > 0)
        // The send-notification section's button (compose6 sendNotificationRows), under its group's upper-case title.
        assertTrue("Send notification" in HomeTabs.texts(activity.window.decorView))
    }
}
