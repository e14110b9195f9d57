package com.jalvivo.obvibex.dalnolor.ui.cyclesettings

import android.app.Application
import androidx.compose.foundation.lazy.LazyListState
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.CycleSettingsMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import app.ui.picker.PickerColumnState
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase.FOLLICULAR
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase.LUTEAL
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase.MENSTRUAL
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase.OVULATORY
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorFeatureReducer
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import com.jalvivo.obvibex.reduxcore.dalnolor.PeriodProfile
import com.jalvivo.workoutme.FakeAndroidKeyStore
import dalnolor.cyclesettings.ActionDispatchHolder
import dalnolor.cyclesettings.CycleRangeCallbackAction
import dalnolor.cyclesettings.CycleRangeLaunchAction
import dalnolor.cyclesettings.CycleSettingsViewModel
import dalnolor.cyclesettings.CycleSettingsViewState
import dalnolor.cyclesettings.SettingsTypeClickHandler
import dalnolor.cyclesettings.ViewModelFactory
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velverix.CycleInfo
import velverix.CycleTimeline
import velverix.ProfileInfo

/**
 * Job "change the cycle settings": the screen as its members injector joins it to the app's store; lengths picked on
 * the screen's pickers and saved reach the store's dispatcher as UpdateProfile, and a tapped section as
 * CycleSettingsSectionClicked; the store keeps the saved lengths for the profile update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CycleSettingsSaveTest {

    private val component by lazy {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        testAppComponent()
    }

    @Test
    fun pickedLengthsAreSavedToTheStore() {
        val fragment = CycleSettingsFragment()
        CycleSettingsMembersInjector(component).inject(fragment)
        val sent = recordActions(component.actionDispatcherProvider.get())
        val store = component.storeProvider.get()
        // The store takes the dispatcher's actions once it runs: a last visit is given until it holds it.
        val visit = LocalDate.of(2026, 12, 10)
        val deadline = System.currentTimeMillis() + 10_000
        while (store.state.value.dalnoLorState.lastVisitDate != visit && System.currentTimeMillis() < deadline) {
            component.actionDispatcherProvider.get().dispatch(DalnoLorAction.LastVisitDateLoaded(visit))
            Thread.sleep(50)
        }

        // The store has no profile yet: the injected factory's view model shows the empty screen.
        assertTrue(fragment.factory.get().stateFlow.value is CycleSettingsViewState.Empty)

        // A loaded 6/30 profile, mapped with the holder the injector gives the view model.
        val initial = GlobalState()
        val cycle = CycleInfo(null, LocalDate.of(2026, 12, 1), false, false, emptyMap())
        val profile = DalnoLorState.ProfilePresent(6, 30, CycleTimeline(emptyList(), cycle, 0), null)
        val holder = ViewModelFactory(component.actionDispatcherProvider, 0).get() as ActionDispatchHolder
        val viewState = CycleSettingsViewModel.mapToViewState(
            initial.copy(dalnoLorState = initial.dalnoLorState.copy(dataState = profile)), holder,
        ) as CycleSettingsViewState.Present

        // Period picker on index 3 (5 days), cycle picker on index 7 (28 days); Save; then the cycle section tapped.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        CycleRangeCallbackAction(
            CycleRangeLaunchAction(scope, viewState),
            PickerColumnState(9, false, LazyListState(3), Unit),
            PickerColumnState(25, false, LazyListState(7), Unit),
        ).invoke()
        SettingsTypeClickHandler(scope, viewState).invoke(CycleTrackerSettingsType.CYCLE_LENGTH)

        assertTrue(DalnoLorAction.UpdateProfile(ProfileInfo(28, 5)) in sent)
        assertTrue(DalnoLorAction.CycleSettingsSectionClicked(CycleTrackerSettingsType.CYCLE_LENGTH) in sent)

        // The store keeps the saved lengths as the parameters the profile update sends.
        val saveDeadline = System.currentTimeMillis() + 5_000
        while (store.state.value.dalnoLorState.unsyncedParameters == null && System.currentTimeMillis() < saveDeadline) {
            Thread.sleep(10)
        }
        assertEquals(PeriodProfile.EditProfile(28, 5), store.state.value.dalnoLorState.unsyncedParameters)
    }

    @Test
    fun savedLengthsOfALoadedProfileAreSentAsItsUpdate() {
        // The REST API at a local server that the endpoint setting points at.
        val requests = CopyOnWriteArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/v1/period-tracker/profile") { exchange ->
            requests += "${exchange.requestMethod} " + exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(if (exchange.requestMethod == "PATCH") 200 else 404, -1)
            exchange.close()
        }
        server.start()
        try {
            val context = ApplicationProvider.getApplicationContext<Application>()
            DebugEndpointsPreferences(context).subtitle = "http://localhost:${server.address.port}/"
            // The app's start sets up WorkManager (the loaded profile schedules the period data sync).
            WorkManagerTestInitHelper.initializeTestWorkManager(
                context,
                Configuration.Builder().setWorkerFactory(component.workerFactoryProvider.get()).setExecutor(SynchronousExecutor()).build(),
            )
            val store = component.storeProvider.get()
            val dispatcher = component.actionDispatcherProvider.get()

            // A loaded 6/30 profile in the store; the screen is mapped from the store's state.
            val phases = mapOf(MENSTRUAL to 6, FOLLICULAR to 8, OVULATORY to 2, LUTEAL to 14)
            // A stored cycle (with an id): the profile update goes out on its own.
            val cycle = CycleInfo("c-1", LocalDate.of(2026, 12, 1), false, false, phases)
            // Given again until the store, which takes the dispatcher's actions once it runs, holds it.
            val deadline = System.currentTimeMillis() + 10_000
            while (store.state.value.dalnoLorState.dataState !is DalnoLorState.ProfilePresent &&
                System.currentTimeMillis() < deadline
            ) {
                dispatcher.dispatch(DalnoLorAction.CycleLoadSuccess(6, 30, CycleTimeline(emptyList(), cycle, 0)))
                Thread.sleep(50)
            }
            val holder = ViewModelFactory(component.actionDispatcherProvider, 0).get() as ActionDispatchHolder
            val viewState = CycleSettingsViewModel.mapToViewState(store.state.value, holder) as CycleSettingsViewState.Present

            // Period picker on 5 days, cycle picker on 28 days, Save.
            CycleRangeCallbackAction(
                CycleRangeLaunchAction(CoroutineScope(Dispatchers.Unconfined), viewState),
                PickerColumnState(9, false, LazyListState(3), Unit),
                PickerColumnState(25, false, LazyListState(7), Unit),
            ).invoke()
            val sendDeadline = System.currentTimeMillis() + 10_000
            while (requests.none { it.startsWith("PATCH") } && System.currentTimeMillis() < sendDeadline) Thread.sleep(10)

            assertEquals(listOf("""PATCH {"cycle_length":28,"period_length":5}"""), requests.filter { it.startsWith("PATCH") })
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun loadedProfileKeepsTheEnteredLengthsUntilCleanedUp() {
        val cycle = CycleInfo(null, LocalDate.of(2026, 12, 1), false, false, emptyMap())
        val timeline = CycleTimeline(emptyList(), cycle, 0)
        val saved = DalnoLorFeatureReducer(GlobalState().dalnoLorState, DalnoLorAction.UpdateProfile(ProfileInfo(28, 5)))

        val loaded = DalnoLorFeatureReducer(saved, DalnoLorAction.CycleLoadSuccess(5, 28, timeline))
        assertEquals(DalnoLorState.ProfilePresent(5, 28, timeline, null), loaded.dataState)
        assertEquals(PeriodProfile.EditProfile(28, 5), loaded.unsyncedParameters)

        assertNull(DalnoLorFeatureReducer(loaded, DalnoLorAction.CleanupUnsyncedParameters).unsyncedParameters)
    }
}
