package com.jalvivo.obvibex.dalnolor.ui.cyclesettings

import android.app.Application
import androidx.compose.foundation.lazy.LazyListState
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.CycleSettingsMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.ui.picker.PickerColumnState
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType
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
        val deadline = System.currentTimeMillis() + 5_000
        while (store.state.value.dalnoLorState.unsyncedParameters == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertEquals(PeriodProfile.EditProfile(28, 5), store.state.value.dalnoLorState.unsyncedParameters)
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
