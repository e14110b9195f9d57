/*
 * Wires DashboardFactory from the test component's providers, with module, recap, chart and sleep
 * factories. It maps one GlobalState through GardeLiaStateMapper into a loaded recap. It checks
 * the recap's day, step count, sleep state and goal summary, then the action that running
 * recapViewed dispatches.
 */
package com.jalvivo.obvibex.bracelets.screen.dailyRecap

import analytics.bracelet.GardeLiaAction
import android.app.Application
import app.band.state.BraceletsState
import app.band.state.RecapAvailabilityState
import app.bracelet.model.BandStepDataPoint
import app.bracelet.model.HealthData
import app.bracelet.model.WalkingData
import app.bracelets.dailyrecap.GardeLiaState
import app.bracelets.dailyrecap.GardeLiaStateMapper
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.bracelets.sleeprecap.SleepSummaryState
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepProviderFactory
import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSummaryType
import com.jalvivo.workoutme.DeviceTestRunner
import gardelia.mappers.ChartFactory
import gardelia.mappers.DashboardFactory
import gardelia.mappers.ModuleProvider
import gardelia.mappers.RecapFactory
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The daily recap's state, mapped as its injector wires the mappers: a recap day with band steps and no sleep shows
 * the steps and no sleep data, and opening it reports RecapViewed.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class BandDailyRecapStoreTest {

    @Test
    fun aRecapDayShowsItsStepsAndReportsTheView() = runBlocking {
        // Set before the component is created, so that code reading DispatcherSet.instance finds a
        // value.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider
        // The factories receive the dispatcher provider itself rather than an instance. get()
        // builds the mapper that GardeLiaStateMapper wraps below.
        val recapMapper = DashboardFactory(
            dispatcher,
            ModuleProvider(dispatcher, 0),
            RecapFactory(component.connectivityProvider2, component.remoteConfigModule, component.appModule3, dispatcher),
            ChartFactory(component.connectivityProvider2, dispatcher, component.appModule3, component.singleProviderFactory),
            SleepProviderFactory(1),
        ).get()
        val day = LocalDate.of(2026, 3, 10)
        // Parsed at UTC on the same calendar day as day, so the single data point belongs to that
        // day.
        val start = OffsetDateTime.parse("2026-03-10T09:00:00Z")
        // A single point of 4500 steps spanning one hour; the second WalkingData argument is 3000.
        val steps = WalkingData(arrayListOf(BandStepDataPoint(start, start.plusHours(1), 4500)), 3000)
        // Only the bracelets state is filled in. The recap is Available for day, and dailySteps is
        // keyed by that same day. No sleep data is given, which is why sleep is expected to be
        // NoData.
        val state = GlobalState(
            braceletsState = BraceletsState(
                dailyRecapState = RecapAvailabilityState.Available(null, day, false),
                healthData = HealthData(dailySteps = mapOf(day to steps)),
            ),
        )
        // Recording starts after the mapper is built and before recapViewed runs.
        val sent = recordActions(dispatcher.get())

        // The cast fails the test if the mapper yields anything other than Loaded.
        val recap = GardeLiaStateMapper(recapMapper)(state) as GardeLiaState.Loaded

        assertEquals(day, recap.lastDayWithRecap)
        // Only digits are compared, so separators or units in the formatted text don't matter:
        // "4,500 steps" filters to "4500".
        assertEquals("4500", recap.steps.actualStepsCount.filter { it.isDigit() })
        assertEquals(SleepSummaryState.NoData, recap.sleep)
        // For 4500 recorded steps with 3000 passed alongside them, the summary is expected to be
        // THUMBS_UP.
        assertEquals(GardeLiaSummaryType.THUMBS_UP, recap.steps.stepsGoalSummary)
        recap.recapViewed.action()
        // filterIsInstance ignores any other action types dispatched meanwhile. Among
        // GardeLiaAction values, exactly one RecapViewed must be present.
        assertEquals(listOf(GardeLiaAction.RecapViewed), sent.filterIsInstance<GardeLiaAction>())
    }
}
