/*
 * Exercises the weight history screen in two ways. First, a WeightHistoryFragment receives its
 * view model factory through WeightHistoryFragmentInjector. Second, the mapper from
 * WeightHistoryDependencies turns a GlobalState into a WeightHistoryViewState. The first test
 * checks the Empty state of a fresh view model, then maps a state holding two weigh-ins of one day
 * and fires the first row's tap callback, watching the app's action dispatcher for the resulting
 * ScaleAction. The second test only checks that mapping yields Available when the locale setting
 * is the default one instead of a custom locale.
 */
package app.weightHistory

import allevel.DailyWeightHistoryEntry
import allevel.WeightHistoryEntry
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.WeightHistoryFragmentInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.scale.action.ScaleAction
import app.weight.WeightDataState
import app.weight.WeightScreenState
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import com.jalvivo.obvibex.profile.screens.myprofile.weightHistory.WeightHistoryFragment
import com.jalvivo.obvibex.profile.screens.myprofile.weightHistory.WeightHistoryViewModelFactory
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.workoutme.FakeAndroidKeyStore
import dagger.internal.InstanceFactory
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import healthmetrics.DateRangeMode
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weighthistory.WeightHistoryDependencies
import weighthistory.WeightHistoryStoreProvider

/**
 * Job "weight history": the fragment injected by its injector with the view model factory its subcomponent factory
 * builds; with no weight data the view model shows Empty, and with two weigh-ins of one month (custom locale) the
 * mapping lists them newest first under the month, in kilograms; tapping one opens its edit screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightHistoryMappingTest {

    @Test
    fun emptyThenMonthRowsAndItemTap() = runBlocking {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        // The component supplies the action dispatcher, connectivity and weight settings providers
        // that WeightHistoryDependencies takes, plus the reusable scope the store provider needs.
        val c = testAppComponent()
        val dependencies = WeightHistoryDependencies(c.actionDispatcherProvider, c.connectivityProvider2, c.weightSettingsProvider)
        val injector = WeightHistoryFragmentInjector()
        // The injector reads its factory from provider, so inject() below leaves
        // fragment.viewModelFactory set to the factory built here.
        injector.provider = InstanceFactory.create(WeightHistoryViewModelFactory(WeightHistoryStoreProvider(c.reusableScope, dependencies))) as InstanceFactory<*>
        val fragment = WeightHistoryFragment().also { injector.inject(it) }
        // Recording starts before the tap, so the OpenEditWeightEntry that the row callback
        // dispatches ends up in sent.
        val sent = recordActions(c.actionDispatcherProvider.get())

        // No weight data has been put in the store's state at this point, so the current value of
        // the view state is Empty.
        assertTrue(fragment.viewModelFactory.create(AddWeightTapSource.WEIGHT_DATA).stateFlow.value is WeightHistoryViewState.Empty)

        val day = LocalDate.of(2026, 3, 5)
        fun entry(id: String, hour: Int, kg: Float) = WeightHistoryEntry(id, null, null, kg, OffsetDateTime.of(2026, 3, 5, hour, 0, 0, 0, ZoneOffset.UTC), HealthDataPointSource.MANUAL, SolriLorStatus.USUAL, null)
        // Two entries of one day: a at 8:00 with 70.04 kg and b at 20:00 with 69.5 kg. They are
        // listed oldest first, so the expected order below cannot come from insertion order.
        val data = WeightDataState.Loaded.UpToDate(mapOf(day to DailyWeightHistoryEntry(listOf(entry("a", 8, 70.04f), entry("b", 20, 69.5f)), day)), DateRangeMode.Default)
        val state = GlobalState().copy(
            healthMetricsState = HealthMetricsState(LocalMetricsState(weightState = WeightScreenState.Supported(data))),
            deviceSettingsState = DeviceSettingsState(localeSettingsState = LocaleSettingsState.CustomLocale(Locale.US)),
        )
        // map is called directly with the hand-built state instead of going through the store, so
        // the result does not depend on what the store holds.
        val viewState = dependencies.get().map(state, AddWeightTapSource.WEIGHT_DATA) as WeightHistoryViewState.Available
        // single() holds because both entries fall in the same month, which gives exactly one
        // group.
        val rows = viewState.weightData.values.single().weightDataItems
        // After sorting, the first row is b, so the tap dispatches b's edit action with its id and
        // its MANUAL source.
        viewState.weightItemClicked.action(rows.first().id, rows.first().source)

        assertEquals(listOf("March 2026"), viewState.weightData.keys.toList())
        // Newest first puts b before a. A weight of 70.04 is shown with one decimal as 70.0, and
        // 69.5 stays 69.5, both in kilograms.
        assertEquals(listOf("b" to "69.5 kg", "a" to "70.0 kg"), rows.map { it.id to it.weight })
        assertTrue(ScaleAction.OpenEditWeightEntry("b", AddWeightTapSource.WEIGHT_DATA, HealthDataPointSource.MANUAL) in sent)
    }

    @Test
    fun entriesWithoutACustomLocaleAreShownInTheDefaultLocale() {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        val c = testAppComponent()
        val dependencies = WeightHistoryDependencies(c.actionDispatcherProvider, c.connectivityProvider2, c.weightSettingsProvider)
        val day = LocalDate.of(2026, 3, 5)
        val entry = WeightHistoryEntry("a", null, null, 70f, OffsetDateTime.of(2026, 3, 5, 8, 0, 0, 0, ZoneOffset.UTC), HealthDataPointSource.MANUAL, SolriLorStatus.USUAL, null)
        val data = WeightDataState.Loaded.UpToDate(mapOf(day to DailyWeightHistoryEntry(listOf(entry), day)), DateRangeMode.Default)
        val state = GlobalState().copy(
            healthMetricsState = HealthMetricsState(LocalMetricsState(weightState = WeightScreenState.Supported(data))),
            deviceSettingsState = DeviceSettingsState(localeSettingsState = LocaleSettingsState.Default),
        )

        // With LocaleSettingsState.Default the mapping falls back to the default locale; the test
        // requires only that the result is Available, not its text.
        assertTrue(dependencies.get().map(state, AddWeightTapSource.WEIGHT_DATA) is WeightHistoryViewState.Available)
    }
}
