/*
 * Builds the profile activities mapper through ServiceFactory, using dependencies from the test
 * app component. It maps a GlobalState whose user properties are loaded for a user who saved
 * FITNESS and KEGEL, then checks which activity ids the Loaded view state marks as selected.
 */
package app.factories.lambdas

import android.app.Application
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.testAppComponent
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.DeviceTestRunner
import debug.stepgoal.ViewStateStoreFactory
import fitness.FitnessLevel
import onboarding.activity.WrapperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount

/** The profile activities screen's mapper as its subcomponent builds it (ServiceFactory kind 0): saved activities still offered are selected. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ProfileActivitiesMapperFactoryTest {

    @Test
    fun savedActivitiesStillOfferedAreSelected() {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val mapperFactory = ServiceFactory(
            component.actionDispatcherProvider, component.connectivityProvider2,
            ViewStateStoreFactory(component.connectivityProvider2, WrapperFactory(component.connectivityProvider2), 1), 0,
        )
        // Positional User2 constructor; the activities list of FITNESS and KEGEL is the saved
        // choice that the assertion checks against.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, listOf(ActivityType.FITNESS, ActivityType.KEGEL),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // Only the user properties state is filled; every other part of GlobalState keeps its
        // default.
        val state = GlobalState(userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)))

        // The cast throws ClassCastException for any view state other than Loaded, so that case
        // fails here and not at the assertion.
        val viewState = ViewStateLambda(0, mapperFactory.get())(state) as ProfileActivitiesViewState.Loaded

        // Compares ids rather than ActivityType values, as a set, so order and duplicates do not
        // count.
        assertEquals(setOf(ActivityType.FITNESS.id), viewState.selectedIds) // KEGEL is offered in no list
    }
}
