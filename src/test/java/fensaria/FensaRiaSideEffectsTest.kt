/*
 * Checks that a business user's company properties, loaded through FensaRiaMiddleware, end up in
 * GlobalState. FensaRiaSideEffects registers its effects on a ReducerBuilder. The test launches
 * each registered effect with a one-action input flow and a fixed state, records what the
 * ActionDispatcher receives, then folds those actions through GlobalReducer. The result must hold
 * BusinessPropertiesState.Loaded with the stubbed properties.
 */
package fensaria

import android.app.Application
import app.chat.factory.GlobalState
import app.logging4.InclusionConditions
import app.miberio.dsl.ReducerBuilder
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainuser.models.BusinessAccountStatus
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.BusinessPropertiesState
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import redux.ReduxAction
import store.GlobalReducer
import user.BusinessUserProperties
import user.User2
import user.UserAccount

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FensaRiaSideEffectsTest {

    @Test
    fun aBusinessUsersCompanyPropertiesReachTheState() = runBlocking {
        val properties = BusinessUserProperties("Company", "ACTIVE", 7)
        // The stub returns the fixed properties on every load and does nothing on clear.
        val middleware = object : FensaRiaMiddleware {
            override suspend fun loadBusinessProperties() = properties
            override suspend fun clear() = Unit
        }
        val dispatcher = ActionDispatcher()
        val sent = java.util.concurrent.CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED runs the collector in this thread up to its first suspension, so it is
        // subscribed before any effect dispatches. GlobalScope keeps it outside runBlocking, which
        // would otherwise wait on it forever.
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { sent += it } }
        // Built with positional arguments. The account is a BusinessAccount with ACTIVE status,
        // and the user is wrapped below as loaded and synced with the server.
        val user = User2(
            1, true, "Name", Gender.entries.first(), MainGoal.entries.first(), PreferredActivityType.entries.first(),
            emptyList(), TrackCycle.entries.first(), FitnessLevel.Newbie(0.0), emptyList(), emptyList(), emptyList(),
            0.0, 70.0, 65.0, 170.0, 0, MealFrequency.entries.first(), 8000, null, null, null,
            UserAccount.BusinessAccount("a@b.c", BusinessAccountStatus.ACTIVE), 0,
        )
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
        )
        // The builder gets inclusion conditions with an empty list, plus null arguments and a
        // lambda that always returns false. Only its handlers list is read afterwards.
        val builder = ReducerBuilder<GlobalState, ReduxAction>(
            object : InclusionConditions<GlobalState>() {
                override fun conditions() = emptyList<(GlobalState) -> Boolean>()
            },
            null, { false }, null,
        )

        FensaRiaSideEffects(middleware, dispatcher).configure(builder)
        // On timeout, withTimeoutOrNull returns null instead of throwing. A missing dispatch
        // therefore shows up as the assertion below failing.
        withTimeoutOrNull(10_000) {
            // Every action of every handler is launched as a child of the timeout block. Each gets
            // one empty action and the same fixed state from both state getters.
            builder.handlers.flatMap { it.actions() }.forEach { effect ->
                launch { effect(flowOf<ReduxAction>(object : ReduxAction {}), { state }, { state }).collect() }
            }
            // The effects never complete: wait for the first dispatch, then stop them.
            while (sent.isEmpty()) kotlinx.coroutines.delay(10)
            // Cancelling the children lets the block complete as soon as something has been sent,
            // instead of waiting for the ten-second timeout.
            coroutineContext.cancelChildren()
        }

        // Replays the recorded actions in order through a fresh GlobalReducer, starting from the
        // test state.
        val after = sent.fold(state) { s, action -> GlobalReducer()(s, action) }
        assertEquals(BusinessPropertiesState.Loaded(properties), after.userState.b2BPropertiesState)
    }
}
