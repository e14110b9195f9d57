/*
 * Builds the limitations fragment's view model factory by hand over the test app component,
 * injects it into a fresh fragment, and checks the view state with no user and then with a loaded
 * user. One repository factory feeds both the fragment's view model factory and the mapping built
 * directly from a global state. The selection check and the sent action therefore go through the
 * same mapper setup. Actions dispatched during the test are captured by a recorder and read after
 * a bounded wait.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia

import android.app.Application
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.ProfileLimitationsFragmentInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.profile.limitations.LimitationsRepositoryFactory
import app.profile.limitations.LimitationsViewModelFactory2
import app.profile.limitations.MapperLambda
import app.profile.limitations.ProfileLimitationsViewStateMapper
import app.profile.limitations.ViewState
import app.profile.redux.LimitationsSelected
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.obvibex.usercommon.sections.physicallimitationsnew.EltaLioCategory
import com.jalvivo.workoutme.DeviceTestRunner
import dagger.internal.InstanceFactory
import dormevia.ItemCacheProvider
import fitness.FitnessLevel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount

/**
 * Profile, physical limitations: the view model as the members injector hands its factory to the fragment
 * (LimitationsViewModelFactory over LimitationsViewModelFactory2, as its subcomponent factory wires them) shows
 * nothing until the user is loaded; for a loaded user its mapping selects the saved limitations with the saved
 * prosthetics collapsed into their category, and next sends the picked limitations for the profile.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ProfileLimitationsViewModelTest {

    @Test
    fun savedLimitationsAreSelectedAndNextSendsThePickedOnes() = runBlocking {
        // Installs a new shared dispatcher set before the component and the view model read it.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        // Collects every action dispatched from here on; the list is polled and filtered at the
        // end.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapperFactory = LimitationsRepositoryFactory(component.actionDispatcherProvider, ItemCacheProvider(component.connectivityProvider2))
        val injector = ProfileLimitationsFragmentInjector()
        // InstanceFactory wraps the fixed factory as a provider, which the injector hands to the
        // fragment during inject.
        injector.providerDelegate = InstanceFactory.create(LimitationsViewModelFactory(LimitationsViewModelFactory2(component.reusableScope, mapperFactory)))
        val fragment = ProfileLimitationsFragment()
        injector.inject(fragment)

        // The test component's store holds no loaded user, so the first state is Empty.
        assertEquals(ViewState.Empty, fragment.viewModelFactory.create(LimitationChangeSource.PROFILE).stateFlow.value)

        // The saved limitations are back pain and leg prosthetics.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), listOf(EltaLio.BACK_PAIN, EltaLio.PROSTHETICS_LEGS), emptyList(),
            70.0, 70.0, 65.0, 170.0, 0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        val loaded = GlobalState(userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)))
        val mapping = MapperLambda(0, mapperFactory.get() as ProfileLimitationsViewStateMapper, LimitationChangeSource.PROFILE)
        // The cast throws if the mapping yields anything other than a loaded state.
        val shown = mapping(loaded) as ViewState.Loaded

        // The leg prosthetics entry is shown as the Prosthetics category id, not as its own id,
        // next to back pain's id.
        assertEquals(setOf(EltaLio.BACK_PAIN.id, EltaLioCategory.Prosthetics.id), shown.selectedIds)
        shown.nextButtonClicked.action(setOf(EltaLio.KNEE_PAIN.id, EltaLioCategory.Prosthetics.id))
        // The dispatch can land later, so this polls every 10 ms and fails with a timeout after 5
        // seconds.
        withTimeout(5_000) { while (sent.none { it is LimitationsSelected }) delay(10) }
        // single() also fails if more than one LimitationsSelected was sent. The sent list holds
        // KNEE_PAIN alone: the category id from the pick does not appear in it.
        assertEquals(
            LimitationsSelected(listOf(EltaLio.KNEE_PAIN), true, false, LimitationChangeSource.PROFILE, true),
            sent.filterIsInstance<LimitationsSelected>().single(),
        )
    }
}
