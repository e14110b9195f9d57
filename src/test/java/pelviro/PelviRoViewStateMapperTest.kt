/*
 * Maps a GlobalState with a loaded user into the starting-weight edit screen, using the factory's
 * mapper and a LocalizedStrings proxy that answers every call with "Save". Next and back are
 * clicked on the loaded state. The actions collected on an Unconfined coroutine must be a save of
 * the user with the typed weight, followed by BackClicked. A state with no loaded user maps to
 * EmptyState.
 */
package pelviro

import android.app.Application
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.profile.redux.BackClicked
import app.profile.redux.SaveUserParameters
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.R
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

/** The profile's starting-weight screen shows the stored weight and saves the typed one for the loaded user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PelviRoViewStateMapperTest {

    @Test
    fun saveStoresTheTypedStartingWeight() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // Every string lookup returns the same text, so nextButtonText can be checked against it.
        val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, _ -> "Save" }
        // The factory takes lambdas that return the dispatcher and the strings; get builds the
        // mapper from them.
        val mapper = PelviRoStateFactory({ dispatcher }, { strings as LocalizedStrings }).get()
        // Only pelviRo is read back below, through user.pelviRo and copy. The other positional
        // arguments just complete the user.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 72.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        val state = GlobalState(
            userState = UserState(
                userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer),
                measurementSystem = MeasurementSystem.IMPERIAL,
            ),
        )

        val loaded = mapper.mapToViewState(state) as ParamsUiState.LoadedState
        // With 80.5 and false, the expected save carries the user with pelviRo 80.5 and false as
        // its third argument.
        loaded.nextClicked.action(80.5, false)
        // Back's arguments do not appear in the expected BackClicked.
        loaded.backClicked.action(0.0, true)

        assertEquals(R.string.profile_your_starting_weight, loaded.title)
        // The initial weight is the stored pelviRo, not the typed 80.5.
        assertEquals(user.pelviRo, loaded.initialWeight)
        assertEquals(true, loaded.isImperial)
        assertEquals("Save", loaded.nextButtonText)
        assertEquals(
            listOf(SaveUserParameters(ProfileSection.STARTING_WEIGHT, user.copy(pelviRo = 80.5), false), BackClicked),
            sent,
        )
        // Without a loaded user the mapper gives EmptyState.
        assertEquals(ParamsUiState.EmptyState, mapper.mapToViewState(GlobalState()))
    }
}
