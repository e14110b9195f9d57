/*
 * Builds the fitness-level mapper through UserProfileFactory, maps a GlobalState holding a loaded
 * user, then triggers the view state's `next` action and collects whatever the shared
 * ActionDispatcher emits. The test passes only if the mapped state still shows the stored level
 * and exactly one save action is sent, carrying the user with the picked level.
 */
package app.profile.fitness

import activitylevel.FitnessActivityLevelState
import android.app.Application
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.profile.redux.SaveUserParameters
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import redux.ReduxAction
import user.User2
import user.UserAccount

/** The profile's fitness-level screen shows the stored level and saves the picked one for the loaded user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FitnessLevelViewStateMapperTest {

    @Test
    fun nextSavesThePickedLevelForTheLoadedUser() = runBlocking {
        val dispatcher = ActionDispatcher()
        // Filled by the Unconfined collector on the next line, which is already subscribed before
        // the mapper dispatches anything.
        val sent = mutableListOf<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // Every LocalizedStrings call returns "Save", whatever it was asked for, so texts in the
        // view state are never checked.
        val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, _ -> "Save" }
        // The factory takes providers as lambdas, and get() must return a
        // FitnessLevelViewStateMapper, or the cast throws.
        val mapper = UserProfileFactory({ dispatcher }, { strings as LocalizedStrings }).get() as FitnessLevelViewStateMapper
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // Only the user state is set: the user is loaded and synced, with imperial units; every
        // other GlobalState part keeps its default.
        val state = GlobalState(
            userState = UserState(
                userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer),
                measurementSystem = MeasurementSystem.IMPERIAL,
            ),
        )

        // The cast fails unless a loaded user maps to the Loaded view state.
        val loaded = mapper.mapToViewState(state) as FitnessActivityLevelState.Loaded
        // Picks Medium(0.5) through the action the view state exposes, as the screen's next button
        // would.
        loaded.next.action(FitnessLevel.Medium(0.5))

        // The view state already mapped keeps the stored Newbie(0.1); picking a level changes only
        // what is dispatched.
        assertEquals(FitnessLevel.Newbie(0.1), loaded.selected)
        // The single action is a copy of the loaded user that differs only in fitnessLevel, saved
        // under the ACTIVITY_LEVEL section.
        assertEquals(
            listOf(SaveUserParameters(ProfileSection.ACTIVITY_LEVEL, user.copy(fitnessLevel = FitnessLevel.Medium(0.5)), true)),
            sent,
        )
    }
}
