/*
 * Builds the app's whole component, sends actions through its real dispatcher and waits for the
 * store, or a screen's store, to react. One test checks a saved weigh-in on the weight records
 * screen. The other checks that a failed scale search leads to exactly one new RECONNECT search.
 * startedComponent prepares the process, creates the store and blocks until the dispatcher has a
 * subscriber. waitFor polls a condition while running main-looper tasks.
 */
package app.scale

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.di.factory2.SwitchFactory
import app.functions2.IxleZaMeasurement
import app.injection.AppComponent
import app.injection.recordActions
import app.injection.testAppComponent
import app.lifecycle3.LifecycleAction
import app.scale.action.SaveMeasurementsData
import app.scale.action.ScaleConnectionState
import app.scales.weightrecords.WeightRecordsStoreFactory
import app.scales.weightrecords.WeightRecordsViewState
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainscales.ConnectionFailReason
import com.jalvivo.obvibex.domainscales.model.ScaleConnectionStrategy
import com.jalvivo.obvibex.featurescales.screens.debug.records.WeightMetricType
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import com.jalvivo.workoutme.FakeAndroidKeyStore
import consent2.ConsentStatus
import device.data.AssignedDevice
import device.data.BatchData
import hardware.intent.HardwareAction
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import permissions.PermissionAction

/** GlobalState.scaleState as the app's store keeps it from what the scale feature reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScaleStateStoreTest {

    private fun startedComponent(): AppComponent {
        // The key store and the ML Kit context are set up before the component is built, and
        // DispatcherSet.instance is set as the app's start sets it.
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        // Reading state creates the store. The loop then waits, with no time limit, until
        // something collects the dispatcher's actions, so that later dispatches are not sent
        // before the store listens.
        component.storeProvider.get().state
        while (component.actionDispatcherProvider.get().actions.subscriptionCount.value == 0) Thread.sleep(10)
        return component
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls for up to 30 s and runs queued main-looper work each round. On timeout it returns
        // quietly, and the next assertion reports the failure.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The user's scale, as the hardware side effects load it from the back end. */
    private val assignedScale = HardwareAction.Loaded(
        listOf(
            AssignedDevice(
                bleDevice = ScaleActionCreators.DEFAULT_SCALE_DEVICE,
                activationData = null,
                batchData = BatchData(null, null, null, null, null, null, null, null, null),
                hardwareType = HardwareType.SCALE,
            )
        )
    )

    @Test
    fun aWeighInOfTheUsersScaleShowsOnTheWeightRecordsScreen() {
        val component = startedComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        // As WeightRecordsDebugFragmentInjectorFactory builds the screen's store; the screen collects its state.
        val screen = WeightRecordsStoreFactory(component.reusableScope, SwitchFactory(component.actionDispatcherProvider, 0)).get()
        // Unconfined starts the collector on this thread at once, before the Empty check.
        CoroutineScope(Dispatchers.Unconfined).launch { screen.stateFlow.collect {} }
        assertTrue(screen.stateFlow.value is WeightRecordsViewState.Empty)

        // The scale is assigned before the weigh-in is saved.
        dispatcher.dispatch(assignedScale)
        // A weigh-in from the scale, as the scale measurements panel saves one.
        dispatcher.dispatch(
            SaveMeasurementsData(
                IxleZaMeasurement(72.5f, 23.7f, 2, 18.5f, 2, 7, 1, 55.0f, 2, 52.5f, 2, "wl_hc_2026-12-01T08:30"),
                LocalDateTime.of(2026, 12, 1, 8, 30),
                HealthDataPointSource.BLE_DEVICE,
            )
        )
        // The screen may not be Loaded right after the dispatch, so the test polls for it.
        waitFor { screen.stateFlow.value is WeightRecordsViewState.Loaded }

        val weight = (screen.stateFlow.value as WeightRecordsViewState.Loaded).metrics.first { it.metric == WeightMetricType.WEIGHT }
        // The record shows the measurement time as day.month.year hour:minute, and the weight 72.5
        // taken from the measurement's first value.
        assertEquals(listOf("01.12.2026 08:30" to "72.5"), weight.records.map { it.date to it.value })
    }

    @Test
    fun aFailedSearchLetsTheScaleBeSearchedForAgain() {
        val component = startedComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        val store = component.storeProvider.get()
        val sent = recordActions(dispatcher)
        // Counts the RECONNECT search starts among all actions sent through the dispatcher since
        // recording began.
        fun searches() = sent.count { it == ScaleConnectionState.StartSearchAndConnect(ScaleConnectionStrategy.RECONNECT) }
        // Everything a search on its own needs: the scale with its measurements, its consent, the
        // nearby-devices permission, the app in sight.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The permission is both granted in the shadow application and reported as GRANTED through
        // a Loaded action.
        dispatcher.dispatch(PermissionAction.Loaded(linkedMapOf(Permission.BLUETOOTH_NEARBY_DEVICES to PermissionStatus.GRANTED)))
        dispatcher.dispatch(
            ConsentsAction.AllConsentsLoaded(
                mapOf(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA to ConsentStatus(true, 1L, ConsentLastAction.ACCEPTED))
            )
        )
        dispatcher.dispatch(LifecycleAction.ChangeToVisible("scale"))
        // Searching is dispatched before the scale arrives; with every precondition met, no
        // RECONNECT search starts yet.
        dispatcher.dispatch(ScaleConnectionState.Searching)
        dispatcher.dispatch(assignedScale)
        waitFor { store.state.value.scaleState.scaleMeasurementsState is ScaleMeasurementsState.Loaded }
        assertEquals(0, searches())

        // A DEVICE_NOT_FOUND error is what leads to the one new search.
        dispatcher.dispatch(ScaleConnectionState.SearchingError(ConnectionFailReason.DEVICE_NOT_FOUND))
        waitFor { searches() == 1 }

        // After the error the searching state is Idle, and the count is still exactly one once the
        // wait has ended.
        assertEquals(ScaleSearchingState.Idle, store.state.value.scaleState.searchingState)
        assertEquals(1, searches())
    }
}
