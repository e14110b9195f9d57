/*
 * Builds ProfileBirthdayMapper from the test component's dispatcher, connectivity and app module,
 * maps a GlobalState that holds a loaded user, and drives the next and back callbacks of the
 * resulting Loaded state. It checks the shown date, the picker's bounds relative to today, both
 * dispatched actions in order, and that a state without a loaded user maps to Empty.
 */
package birthday

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.profile.redux.BackClicked
import app.profile.redux.SaveUserParameters
import birthday.ui.BirthdayState
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount

/** The profile birthday screen, as its injector wires the mapper: the stored date shown, save stores the picked one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileBirthdayMapperTest {

    @Test
    fun saveStoresThePickedBirthday() = runBlocking {
        val component = testAppComponent()
        // Recording starts before any callback runs, so sent holds every action that the callbacks
        // dispatch.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapper = ProfileBirthdayMapper(component.actionDispatcherProvider, component.connectivityProvider2, component.appModule3).get()
        val born = LocalDate.of(1990, 5, 1)
        // dateOfBirth is born; the expected save is compared against a copy of this same user, so
        // every other field must pass through the save unchanged.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 72.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, born, null, null, UserAccount.AnonymousAccount, 0L,
        )
        val state = GlobalState(
            userState = UserState(
                userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer),
                measurementSystem = MeasurementSystem.METRIC,
            ),
        )

        val loaded = mapper.mapToViewState(state) as BirthdayState.Loaded
        // The picked date differs from the stored one, so the save has to carry the new date and
        // not the loaded birthday.
        loaded.nextButtonClicked.action(LocalDate.of(1991, 6, 2))
        loaded.backButtonClicked.action(null)

        val today = LocalDate.now()
        assertEquals(born, loaded.date)
        // The bounds follow the day the test runs: the latest allowed birth date is today minus 16
        // years, and the earliest is today minus 100 years.
        assertEquals(today.minusYears(16), loaded.maxDateOfBirth)
        assertEquals(today.minusYears(100), loaded.minDateOfBirth)
        // Next dispatches SaveUserParameters for the BIRTHDAY section, with the user copied to the
        // picked date and false as its last argument; back then dispatches BackClicked. Comparing
        // lists also fixes their order and count.
        assertEquals(
            listOf(SaveUserParameters(ProfileSection.BIRTHDAY, user.copy(dateOfBirth = LocalDate.of(1991, 6, 2)), false), BackClicked),
            sent.toList(),
        )
        // With the default GlobalState the mapper gives Empty rather than Loaded.
        assertEquals(BirthdayState.Empty, mapper.mapToViewState(GlobalState()))
    }
}
