/*
 * Hosts the pulse interval debug fragment in CoachListHostActivity, then taps its switch through
 * the Compose semantics tree. The fragment is injected by BandDebugPulseIntervalMembersInjector,
 * whose presenter is a PulseIntervalStoreFactory over a test global store. The store is first
 * seeded with a connected band whose heart rate tracking is off and whose debug interval is 10.
 * Actions are recorded only from then on. rootOf finds the Compose root under the decor view, and
 * nodes flattens its semantics tree so the switch can be picked by test tag.
 */
package app.bracelets.pulseinterval

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import analytics.bracelet.BandAction2.SettingsAction.SetHeartRateMeasurement
import app.band.state.BandDebugState
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state2.ConnectionStep
import app.bracelet.model.BandConfig
import app.bracelet.model.HardwareConfig
import app.bracelet.model.HardwareData
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.di.wiring.HolderFactory
import app.injection.BandDebugPulseIntervalMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import androidx.compose.ui.node.RootForTest
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalvivo.obvibex.bracelets.screen.debug.pulseInterval.BandDebugPulseIntervalFragment
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.CoachListHostActivity
import com.jalvivo.workoutme.DeviceTestRunner
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import device.data.AssignedDevice
import device.data.BatchData
import device.data.BleDevice
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pulse interval debug panel as HomeActivity shows it: the fragment injected by its members injector, its
 * content drawn; tapping the switch of a band whose pulse tracking is off sends the switch's action.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class BandDebugPulseIntervalFragmentTest {

    @Test
    fun tappingThePulseSwitchOfTheInjectedPanelTurnsHeartRateMeasurementOn() {
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        val global = testGlobalStore(ApplicationProvider.getApplicationContext(), dispatcher)
        global.state
        val band = BleDevice.BandBleDevice("dd:11:22:33:44:10", "ObviBex", BandType.V_101)
        // Seeds one assigned band and the same band as connected. heartRateTrackingEnabled = false
        // leaves the switch off, and pulseMeasurementInterval = 10 is the interval that the
        // expected SetHeartRateMeasurement(true, 10) carries.
        dispatcher.dispatch(GivenState(GlobalState(
            hardwareState = HardwareState(assignedHardwareState = AssignedHardwareState.Loaded(listOf(
                AssignedDevice(bleDevice = band, activationData = null, batchData = BatchData("B-42", null, null, null, null, null, null, null, null), hardwareType = HardwareType.BAND),
            ))),
            braceletsState = BraceletsState(
                connectionState = ConnectionState2.Connected(band, HardwareData(batteryLevel = 85, firmwareVersion = "1.2.3"), 0, ConnectionStep.NoneStep),
                hardwareConfig = HardwareConfig(heartRateTrackingEnabled = false),
                bandDebugState = BandDebugState(bandConfig = BandConfig(pulseMeasurementInterval = 10)),
            ),
        )))
        // Runs the main-looper work queued by the seeding before recording starts, so the recorded
        // list holds only what follows.
        shadowOf(Looper.getMainLooper()).idle()
        val sent = recordActions(dispatcher)

        // As BandDebugPulseIntervalSubcomponentFactory builds it (over the given store instead of the app's).
        val injector = BandDebugPulseIntervalMembersInjector()
        // The DelegateFactory's delegate is a Provider that returns the seeded store, so the
        // factory reads that store and not one built by the component.
        injector.presenter = PulseIntervalStoreFactory(
            DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
            HolderFactory(component.actionDispatcherProvider, component.connectivityProvider2),
        )
        val fragment = BandDebugPulseIntervalFragment()
        injector.inject(fragment)

        // localeInfo and provider are set on the activity before setup(), which drives it through
        // create, start and resume, so both are in place when those callbacks run.
        val controller = Robolectric.buildActivity(CoachListHostActivity::class.java)
        controller.get().localeInfo = component.userSessionProvider.get()
        controller.get().provider = component.purchasesRepository.get()
        val activity = controller.setup().get()
        // commitNow adds the fragment synchronously. The idle that follows lets its content
        // compose before the tree is searched.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "pulse interval").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = rootOf(activity.window.decorView)
        // Takes the first node in the unmerged tree that has the switch's test tag and an OnClick
        // action; first() throws if no node matches.
        val switch = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            node.config.getOrNull(SemanticsProperties.TestTag) == "pulse_interval_switch_test_tag" && SemanticsActions.OnClick in node.config
        }
        // Calls the click lambda directly rather than sending a touch event.
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // Only the last SetHeartRateMeasurement is compared, so other recorded actions do not
        // affect the result.
        assertEquals(SetHeartRateMeasurement(true, 10), sent.filterIsInstance<SetHeartRateMeasurement>().last())
    }

    /**
     * Searches depth-first. A view that is a RootForTest is returned, and any other view is cast
     * to ViewGroup. A leaf's ClassCastException, or a branch with no root, is caught by the
     * parent's runCatching, so that child is skipped. At the top level either failure propagates.
     */
    private fun rootOf(view: View): RootForTest =
        (view as? RootForTest) ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
        }

    /**
     * Flattens in pre-order: the node first, then each child's subtree in order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
