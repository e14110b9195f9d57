/*
 * Drives the bracelets side-effects feature from the test app component with manual sleep actions
 * and checks which sleep-dashboard action it dispatches: an added night becomes AddSleepDataPoint
 * and a confirmed delete becomes RemoveDataPoint. Each test installs FakeAndroidKeyStore,
 * initializes ML Kit and sets a new DispatcherSet before building the component. It then records
 * the dispatcher's actions, so the run can wait for the one it expects.
 */
package app.effects2

import analytics.bracelet.ManualDataAction
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.workoutme.FakeAndroidKeyStore
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import healthmetrics.SleepDashboardAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware
import sleep.DataState2
import sleep.SleepScreenState
import java.time.Duration
import java.time.LocalDate

/** A night of sleep logged by hand on the sleep screen goes on to the sleep middleware's save as a manual point. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManualSleepEntryTest {

    @Test
    fun aNightAddedByHandIsSentToTheSleepSave() {
        // These steps come before testAppComponent(), so the component is built after the key
        // store, ML Kit and the dispatcher set are ready.
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val night = LocalDate.of(2026, 3, 2)
        val sleepLoaded = SleepScreenState.Supported(Duration.ofHours(8), DataState2.Loaded(emptyMap()))
        // The sleep state is Supported with an eight-hour duration and a loaded but empty data
        // map.
        val state = GlobalState(healthMetricsState = HealthMetricsState(LocalMetricsState(sleepState = sleepLoaded)))

        // The night runs from 23:00 on the evening before to 07:00 on the given day, so it crosses
        // midnight: eight hours in all.
        runMiddleware(
            component.braceletsSideEffectsProvider.get(), state,
            ManualDataAction.AddManualSleepDataPoint(
                night.minusDays(1).atTime(23, 0), night.atTime(7, 0),
                AddOrEditSleepDataPointSource.SLEEP_DATA, SleepDashboardCallSource.ASLEEP_CARD,
            ),
        ) { sent.any { it is SleepDashboardAction.AddSleepDataPoint } }

        val point = sent.filterIsInstance<SleepDashboardAction.AddSleepDataPoint>().single().dataPoint
        // Start and end are compared as local date-times, so the offset the point carries is not
        // checked.
        assertEquals(night.minusDays(1).atTime(23, 0), point.startTime.toLocalDateTime())
        assertEquals(night.atTime(7, 0), point.endTime.toLocalDateTime())
        assertEquals(HealthDataPointSource.MANUAL, point.source)
    }

    @Test
    fun aConfirmedDeleteRemovesTheNight() {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val start = LocalDate.of(2026, 3, 1).atTime(23, 0).atOffset(java.time.ZoneOffset.UTC)
        // An eight-hour MANUAL point starting at 23:00 UTC, which the delete action carries.
        val point = sleep.model.SleepSessionDataPoint("night-1", null, start, start.plusHours(8), emptyList(), HealthDataPointSource.MANUAL)

        runMiddleware(
            component.braceletsSideEffectsProvider.get(), GlobalState(),
            ManualDataAction.DeleteManualSleepDataPointConfirmed(point, true, SleepDashboardCallSource.ASLEEP_CARD),
        ) { sent.any { it is SleepDashboardAction.RemoveDataPoint } }

        // The comparison relies on RemoveDataPoint equality and on exactly one such action; a
        // second dispatch would make the lists differ.
        assertEquals(listOf(SleepDashboardAction.RemoveDataPoint(point)), sent.filterIsInstance<SleepDashboardAction.RemoveDataPoint>())
    }
}
