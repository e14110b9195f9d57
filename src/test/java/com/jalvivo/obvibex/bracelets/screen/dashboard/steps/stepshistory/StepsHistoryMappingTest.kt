/*
 * Checks how today's step points are grouped in the steps history. The test gets the history
 * mapper from ViewModelFactory and wraps it in StepStatisticsStateMapper with a call source. It
 * applies that to a state with a US locale and today's three points: 1,000 and 2,000 steps from
 * the band and 500 entered manually. Under the Today group, the two band points must merge into
 * one 3,000-step row with ids a and b, and the manual point must keep its own row, listed first.
 * Clicking the merged row must dispatch one OpenEditStepsDataPoint with both ids and the band
 * source.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory

import android.app.Application
import analytics.bracelet.ManualDataAction
import app.bracelets.steps.StepsHistoryViewStateMapper
import app.bracelets.steps.ViewModelFactory
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.injection.recordActions
import app.injection.testAppComponent
import app.screens.StepStatisticsStateMapper
import app.screens.StepStatisticsViewState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import health.steps.DailyStepsHistoryEntry
import health.steps.StepsDataPoint
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The steps history's mapping, with the mapper its injector's ViewModelFactory builds: today's two
 * band points merge into one row of 3,000 steps and a manual point keeps its own row, under the
 * Today label; a row's click opens the edit screen for its ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepsHistoryMappingTest {

    @Test
    fun todaysPointsAreGroupedBySource() = runBlocking {
        val component = testAppComponent()
        // Recording starts before mapping, so the click's action is captured; the assertion
        // filters to OpenEditStepsDataPoint, so other actions do not count.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The cast fails with ClassCastException if the provider gives any other mapper type.
        val mapper = ViewModelFactory(
            component.actionDispatcherProvider, component.appModule3, component.connectivityProvider2,
            component.profileProvider, component.remoteConfigModule,
        ).get() as StepsHistoryViewStateMapper
        val today = (component.appModule3.get() as TimeProvider).getLocalDate()
        val at = { hour: Int -> today.atTime(hour, 0).atOffset(java.time.ZoneOffset.UTC) }
        // Two band points (1,000 and 2,000) are meant to merge; the manual 500 has another source,
        // so it stays on its own row.
        val entry = DailyStepsHistoryEntry(
            listOf(
                StepsDataPoint("a", null, at(9), at(10), 1000, HealthDataPointSource.BLE_DEVICE),
                StepsDataPoint("b", null, at(11), at(12), 2000, HealthDataPointSource.BLE_DEVICE),
                StepsDataPoint("m", null, at(15), at(16), 500, HealthDataPointSource.MANUAL),
            ),
            today,
        )
        // A fixed custom locale keeps the mapping independent of the JVM's default locale.
        val state = GlobalState(
            deviceSettingsState = DeviceSettingsState(localeSettingsState = LocaleSettingsState.CustomLocale(Locale.US)),
            healthMetricsState = HealthMetricsState(
                localMetricsState = LocalMetricsState(
                    stepsMetricsState = StepTrackerState2.Supported(DataState2.Loaded(mapOf(today to entry))),
                ),
            ),
        )
        val source = StepStatisticsCallSource.entries.first()

        // StepStatisticsStateMapper is called as a function of the state; the cast fails the test
        // if the result is not Available.
        val available = StepStatisticsStateMapper(mapper, source)(state) as StepStatisticsViewState.Available
        // getValue throws NoSuchElementException when no group is labelled Today, which fails the
        // test with that error.
        val rows = available.stepData.getValue("Today").stepsDataItems
        assertEquals(listOf(500, 3000), rows.map { it.stepsCount })
        // Row 1 is the merged band row, so its ids keep the points' order: a, then b.
        assertEquals(listOf("a", "b"), rows[1].ids)

        // The click passes the row's ids and source, so the action below carries both band ids and
        // BLE_DEVICE.
        available.stepItemClicked.action(rows[1].ids, rows[1].source)
        assertEquals(
            listOf(ManualDataAction.OpenEditStepsDataPoint(listOf("a", "b"), HealthDataPointSource.BLE_DEVICE, source)),
            sent.filterIsInstance<ManualDataAction.OpenEditStepsDataPoint>(),
        )
    }
}
