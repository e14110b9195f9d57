/*
 * Builds the recovery type view model the way the fragment's members injector wires it. It then
 * checks the view-state mapping for a loaded user whose limitations include ankle sprain recovery.
 * The mapped loaded state should preselect that limitation's id and list three items. Choosing an
 * id should dispatch RecoverySelected through the component's action dispatcher, whose actions
 * recordActions collects. With no user loaded, the injected view model is expected to show the
 * empty state.
 */
package profile.recovery

import android.app.Application
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.RecoveryTypeFragmentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.profile.redux.RecoverySelected
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.RecoveryTypeFragment
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.DeviceTestRunner
import strings.PhysicalLimitationStringsFactory
import fitness.FitnessLevel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount

/** The recovery type screen as its injector wires it: the user's recovery limitation is preselected, a choice is dispatched. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class RecoveryTypeViewModelTest {

    @Test
    fun preselectsTheUsersRecoveryAndDispatchesTheChoice() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        // Recording starts before any callback runs, so the RecoverySelected dispatched later is
        // captured.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = RecoveryTypeFragmentMembersInjector()
        // Set before inject, which gives the fragment the viewModelProvider that is read below.
        injector.viewModel = RecoveryTypeViewModelFactory(
            component.reusableScope,
            RecoveryTypeDependencies(component.actionDispatcherProvider, PhysicalLimitationStringsFactory(component.connectivityProvider2), 0),
        )
        val fragment = RecoveryTypeFragment()
        injector.inject(fragment)
        val viewModel = fragment.viewModelProvider.get()

        // User2 takes its fields by position. The only list holding an EltaLio value is the one
        // the mapping reads as the current recovery, as the selectedId assertion shows.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), listOf(EltaLio.ANKLE_SPRAIN_RECOVERY), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // A second dependencies instance supplies the mapping function directly. This way the
        // state is computed at once from a hand-made GlobalState rather than read from the view
        // model's flow.
        val mapped = MapToViewStateReference(RecoveryTypeDependencies(component.actionDispatcherProvider, PhysicalLimitationStringsFactory(component.connectivityProvider2), 0).get())
        // With the user properties Loaded, the mapping is expected to yield LoadedState. Any other
        // state fails this cast.
        val state = mapped(GlobalState(userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer))))
            as RecoveryTypeViewState.LoadedState
        assertEquals(EltaLio.ANKLE_SPRAIN_RECOVERY.id, state.selectedId)
        assertEquals(3, state.items.size)
        // Passing an id other than the preselected one shows that the dispatched choice comes from
        // the argument, not from selectedId.
        state.next.action(EltaLio.MENISCUS_RECOVERY.id)

        // Only RecoverySelected actions are compared, so other actions the component dispatches
        // meanwhile do not affect the result.
        assertEquals(listOf(RecoverySelected(EltaLio.MENISCUS_RECOVERY)), sent.filterIsInstance<RecoverySelected>())
        // Before a user is loaded the injected view model shows nothing.
        assertEquals(RecoveryTypeViewState.EmptyState, viewModel.stateFlow.value)
    }
}
