/*
 * Maps a fixed app state through the sleep history store and checks the list and the click it
 * dispatches. The store() helper wires ServiceHolder and StateFactory from the test component and
 * wraps the resulting mapper in FormatLambda with the BAND call source. The store's state flow
 * then holds the mapped view state for the GlobalState it was given. state() puts two nights in
 * that GlobalState, keyed by date: yesterday from the band and today entered manually, with the
 * locale setting each test passes. One test checks newest-first order and that a click dispatches
 * OpenEditSleepDataPoint for the clicked session. The other checks that the default locale setting
 * still maps to Available.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory

import analytics.bracelet.ManualDataAction
import android.app.Application
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.injection.recordActions
import app.injection.testAppComponent
import app.sleephistory.ServiceHolder
import app.sleephistory.SleepHistoryViewState
import app.sleephistory.StateFactory
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import picker.FormatLambda
import sleep.DataState2
import sleep.SleepScreenState
import sleep.model.DailySleepHistoryEntry
import sleep.model.SleepSessionDataPoint

/**
 * The sleep history store with the mapping its factory (SleepHistoryFactoryImpl) gives it, over the
 * mapper the subcomponent's StateFactory builds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SleepHistoryStoreTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own component,
     * dispatcher and recorded actions.
     */
    private val component = testAppComponent()

    private fun store(state: GlobalState): SleepHistoryStore {
        val dependencies = ServiceHolder(
            component.reusableScope,
            StateFactory(
                component.actionDispatcherProvider, component.appModule3, component.connectivityProvider2,
                component.singleProviderFactory, component.remoteConfigModule,
            ),
        )
        // The cast only fails at once if FormatLambda is not a one-argument function; its argument
        // and result types are not checked until the store calls it.
        @Suppress("UNCHECKED_CAST")
        return SleepHistoryStore(
            MutableStateFlow(state),
            FormatLambda(dependencies.stateFactory.get(), SleepDashboardCallSource.BAND, 1) as (GlobalState) -> SleepHistoryViewState,
        )
    }

    /**
     * For a date D, the session runs from 23:00 UTC on D−1 to 06:00 UTC on D (seven hours), with
     * an empty list and a null second field, under the given id and source.
     */
    private fun night(id: String, date: LocalDate, source: HealthDataPointSource): DailySleepHistoryEntry {
        val start = date.minusDays(1).atTime(23, 0).atOffset(ZoneOffset.UTC)
        return DailySleepHistoryEntry(listOf(SleepSessionDataPoint(id, null, start, start.plusHours(7), emptyList(), source)), date)
    }

    private fun state(locale: LocaleSettingsState): GlobalState {
        // Today comes from the component's TimeProvider, the same clock the test uses for its
        // expected dates, so both sides agree on which day is today.
        val today = (component.appModule3.get() as TimeProvider).getLocalDate()
        val entries = mapOf(
            today.minusDays(1) to night("s1", today.minusDays(1), HealthDataPointSource.BLE_DEVICE),
            today to night("s2", today, HealthDataPointSource.MANUAL),
        )
        // Only the device settings and health metrics are set; every other part of the state keeps
        // its default.
        return GlobalState(
            deviceSettingsState = DeviceSettingsState(localeSettingsState = locale),
            healthMetricsState = HealthMetricsState(
                localMetricsState = LocalMetricsState(
                    sleepState = SleepScreenState.Supported(Duration.ofHours(8), DataState2.Loaded(entries)),
                ),
            ),
        )
    }

    @Test
    fun nightsAreListedNewestFirstAndAClickOpensTheSessionForEditing() = runBlocking {
        val sent = recordActions(component.actionDispatcherProvider.get())
        val today = (component.appModule3.get() as TimeProvider).getLocalDate()

        // The store's state flow already holds the mapped state, so reading value needs no
        // waiting; the cast fails the test if the state is not Available.
        val mapped = store(state(LocaleSettingsState.CustomLocale(Locale.UK))).stateFlow.value as SleepHistoryViewState.Available
        // The first group's only item is today's manual session s2, so the expected action carries
        // s2 and MANUAL.
        mapped.sleepItemClicked.action(mapped.sleepData.first().sleepDataItems.single())

        // The map was filled with yesterday first, so this order (today, then yesterday) comes
        // from the mapping and not from the map's insertion order.
        assertEquals(listOf(today, today.minusDays(1)), mapped.sleepData.map { it.date })
        assertEquals(listOf("s2", "s1"), mapped.sleepData.map { it.sleepDataItems.single().id })
        assertEquals(
            listOf(ManualDataAction.OpenEditSleepDataPoint("s2", HealthDataPointSource.MANUAL, SleepDashboardCallSource.BAND)),
            sent.toList(),
        )
    }

    @Test
    fun withoutACustomLocaleTheHistoryIsListedInTheDefaultLocale() {
        // Only the type is checked, so this guards against the Default locale setting making the
        // mapping fall back or fail.
        assertTrue(store(state(LocaleSettingsState.Default)).stateFlow.value is SleepHistoryViewState.Available)
    }
}
