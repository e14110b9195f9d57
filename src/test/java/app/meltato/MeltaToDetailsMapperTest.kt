/*
 * Builds a global state whose body-fat data holds two loaded days and checks what the details
 * mapper reads from it for the body-fat type. The test first resets the shared dispatcher set and
 * takes providers from the test app component. It then builds the inner mapper through the
 * view-state factory. Finally it wraps the day map in the loaded, supported and local-metrics
 * states that the details mapper reads.
 */
package app.meltato

import allevel.BodyFatHistoryEntry
import allevel.DailyBodyFatHistoryEntry
import android.app.Application
import app.bodyfat.sync.DataState2
import app.bodyfat.sync.ViewState
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.testAppComponent
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyFatLevel
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.workoutme.DeviceTestRunner
import healthmetrics.DateRangeMode
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import java.time.LocalDate
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import scale.viewstate.ViewStateFactory

/** The details store's mapper over loaded measurements (the built body-fat state read through the mapper's forms). */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class MeltaToDetailsMapperTest {

    /** Body fat shows the latest measured (non-zero) entry of the loaded days, with its level's range. */
    @Test
    fun latestNonZeroBodyFatWithItsLevel() {
        // Gives this run a fresh shared dispatcher set before the component and mapper are built.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val mapper = ViewStateFactory(component.connectivityProvider2, component.actionDispatcherProvider, component.systemInfoProvider).get()
        // Each entry's id comes from its percent, so the three entries differ: 21f gives "r21.0"
        // and 0f gives "r0.0". Every entry is stamped with the current time.
        fun entry(percent: Float, level: Int?) = BodyFatHistoryEntry("r$percent", null, null, HealthDataPointSource.BLE_DEVICE, OffsetDateTime.now(), percent, level, null)
        val day1 = LocalDate.of(2026, 12, 1)
        val day2 = day1.plusDays(1)
        // Day two holds the 21 percent reading followed by a 0 percent entry with no level. Day
        // one holds a single 30 percent reading at level 2.
        val loaded = DataState2.DataLoaded.UpToDate(
            mapOf(
                day1 to DailyBodyFatHistoryEntry(listOf(entry(30f, 2)), day1),
                day2 to DailyBodyFatHistoryEntry(listOf(entry(21f, 1), entry(0f, null)), day2),
            ),
            DateRangeMode.Default,
        )
        val state = GlobalState().copy(
            healthMetricsState = HealthMetricsState(localMetricsState = LocalMetricsState(bodyFatState = ViewState.Supported(loaded))),
        )

        val details = MeltaToDetailsMapper(mapper, BodyMetricDetailsType.BODY_FAT)(state).bodyFatDetails

        // The 21f reading is expected to show with no decimal part.
        assertEquals("21", details.value)
        // The chosen entry carries level 1, which is expected to map to the GOOD level's range
        // text.
        assertEquals(BodyFatLevel.GOOD.rangeRes, details.rangeRes)
    }
}
