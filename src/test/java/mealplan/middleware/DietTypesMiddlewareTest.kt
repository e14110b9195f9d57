/*
 * Runs DietAction.Load through the diet store middleware for a state whose user properties are
 * loaded. A stub repository returns one remote diet, a stub provider returns one local diet, and
 * the connectivity monitor reports online in both its fields. The test expects exactly one Loaded
 * action pairing the repository list with the local list.
 */
package mealplan.middleware

import android.app.Application
import app.chat.factory.GlobalState
import app.connectivity.contract.ConnectivityMonitor
import app.diet.providers.DietTypesProvider
import app.diet2.Diet
import app.factory8.RepositoryDataSource
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainuser.models.BusinessAccountStatus
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import diet.store.DietAction
import diet.store.DietStoreMiddleware
import diets.repository.DietsRepository
import fitness.FitnessLevel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import redux.ReduxAction
import redux.runMiddleware
import usecase.Result
import user.User2
import user.UserAccount

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DietTypesMiddlewareTest {

    @Test
    fun loadForALoadedUserDispatchesTheRepositorysDietsWithTheLocalList() {
        // The two diets have different ids and names (3 Keto against 1 Traditional), so swapping
        // the lists in Loaded would fail the check.
        val remote = listOf(Diet(3, "Keto", "k", 0, listOf("en"), emptyList()))
        val local = listOf(Diet(1, "Traditional", "t", 0, listOf("en"), emptyList()))
        val repository = object : DietsRepository {
            override suspend fun getDietTypes() = Result.Success(remote)
        }
        val provider = object : DietTypesProvider {
            override fun getDietTypes() = local
        }
        // Both the current flag and the flow report a connection.
        val online = object : ConnectivityMonitor {
            override val isNetworkAvailable = true
            override val isConnectedFlow = flowOf(true)
        }
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED subscribes the collector before runMiddleware dispatches anything.
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { sent += it } }
        // The user is built from first enum entries and fixed numbers; only its presence as a
        // loaded user matters here.
        val user = User2(
            1, true, "Name", Gender.entries.first(), MainGoal.entries.first(), PreferredActivityType.entries.first(),
            emptyList(), TrackCycle.entries.first(), FitnessLevel.Newbie(0.0), emptyList(), emptyList(), emptyList(),
            0.0, 70.0, 65.0, 170.0, 0, MealFrequency.entries.first(), 8000, null, null, null,
            UserAccount.BusinessAccount("a@b.c", BusinessAccountStatus.ACTIVE), 0,
        )
        // User properties are Loaded and synced with the server; all other global state is left at
        // defaults.
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
        )

        runMiddleware(
            DietStoreMiddleware(DietTypesMiddleware(RepositoryDataSource(repository), dispatcher, provider, online)),
            state,
            DietAction.Load,
        )

        // Exactly one action: the repository list first, then the local list.
        assertEquals(listOf(DietAction.Loaded(remote, local)), sent.toList())
    }
}
