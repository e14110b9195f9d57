/*
 * The test wires three pieces by hand: the store factory goes into the injector, the injector
 * fills the fragment, and the fragment's view-model factory yields the store whose first state is
 * read. The mapper is then built on its own with its own view-state mapper and applied to a
 * prepared GlobalState. Invoking its back action must reach the dispatcher recorded in sent.
 */
package app.effects2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.di.factory2.SwitchFactory
import app.di.factory2.WeightRecordsDebugViewStateMapper
import app.functions2.ScaleMeasurement
import app.functions2.ScaleMeasurementsData
import app.injection.WeightRecordsDebugInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.scale.ScaleMeasurementsState
import app.scale.ScaleState
import app.scale.action.ScaleAction
import app.scales.weightrecords.MetricRecord
import app.scales.weightrecords.WeightRecordsStoreFactory
import app.scales.weightrecords.WeightRecordsViewState
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.featurescales.screens.debug.records.WeightMetricType
import com.jalvivo.obvibex.featurescales.screens.debug.records.WeightRecordsDebugFragment
import com.jalvivo.workoutme.FakeAndroidKeyStore
import com.jalvivo.workoutme.R
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job "weight records debug": the fragment injected by its injector with the store factory its injector factory
 * builds; the store shows Empty while the scale has no measurements, and the mapper it is built with lists a loaded
 * measurement per metric (value, level, date); back sends BackClicked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightRecordsMapperTest {

    @Test
    fun storeIsEmptyThenMetricsListTheLoadedMeasurement() = runBlocking {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        val c = testAppComponent()
        val injector = WeightRecordsDebugInjector()
        injector.presenter = WeightRecordsStoreFactory(c.reusableScope, SwitchFactory(c.actionDispatcherProvider, 0))
        val fragment = WeightRecordsDebugFragment().also { injector.inject(it) }
        // sent is attached after injection, so it captures actions dispatched from here on, such
        // as BackClicked.
        val sent = recordActions(c.actionDispatcherProvider.get())

        assertTrue(fragment.viewModelFactory.get().stateFlow.value is WeightRecordsViewState.Empty)

        // Weight 70.5, then value and level pairs that the assertions read back: 22.1 with level 2
        // in the BMI row, and 30.2 with no level in the muscle mass row.
        val reading = ScaleMeasurement(70.5f, 22.1f, 2, 25.0f, 3, 30.2f, null, 7, 1, 55.0f, 2, LocalDateTime.of(2026, 12, 1, 8, 30))
        // Measurements are keyed by the reading's local date, which gives one day holding one
        // reading.
        val state = GlobalState().copy(scaleState = ScaleState(scaleMeasurementsState = ScaleMeasurementsState.Loaded(ScaleMeasurementsData(mapOf(reading.datetime.toLocalDate() to listOf(reading))))))
        // The cast to Loaded fails the test outright if the mapper still reports Empty for this
        // state.
        val loaded = WeightRecordsMapper(2, SwitchFactory(c.actionDispatcherProvider, 0).get() as WeightRecordsDebugViewStateMapper)(state) as WeightRecordsViewState.Loaded
        loaded.backClicked.action()

        // Metrics come one per WeightMetricType entry, in enum order, so indexes 1 and 3 below
        // pick rows by that order.
        assertEquals(WeightMetricType.entries, loaded.metrics.map { it.metric })
        // The date column is the reading's datetime formatted as day.month.year hours:minutes, and
        // the value is the float written out as given.
        assertEquals(listOf(MetricRecord("01.12.2026 08:30", "22.1", R.string.scale_debug_unit_bmi_level_title, "2")), loaded.metrics[1].records)
        assertEquals(listOf(MetricRecord("01.12.2026 08:30", "30.2", R.string.scale_debug_unit_muscle_mass_level_title, null)), loaded.metrics[3].records)
        assertTrue(ScaleAction.BackClicked in sent)
    }
}
