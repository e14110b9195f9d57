/*
 * Builds ClearChatEffects over a fake CompanionRepository whose session list holds one active
 * session. Recorder objects fill the strings and analytics dependencies. It collects every action
 * the dispatcher emits while loadSessions runs, and checks the exact sequence: ShowLoader, Loaded
 * with that session, HideLoader. The collector must be subscribed before loadSessions and
 * cancelled after it, or actions are missed or runBlocking never returns.
 */
package priviza

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.companion.session.CreateSessionResponse
import app.companion.session.PriviZaSession
import app.factories3.UiEffectDispatcher
import app.factory.PriviZaAnalytics
import app.home.middleware.HomeAction
import app.locale.formatting.LocalizedStrings
import app.priviza.session.CreateSessionUseCase
import app.priviza.session.ResetSessionUseCase
import app.priviza.session.SessionStatusUseCase
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import com.jalvivo.obvibex.domainaicompanionmodel.models.SessionState
import com.jalvivo.obvibex.reduxcore.priviza.ClearChatAction
import companion.api.CompanionRepository
import java.time.OffsetDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import streamchat.StreamChatManager
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClearChatEffectsTest {

    @Test
    fun loadingSessionsDispatchesTheRepositorysSessions() = runBlocking {
        val calls = mutableListOf<String>()
        // Builds a recorder of the given type that logs into calls. calls itself is not asserted
        // in this test.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // This same instance is placed in the expected Loaded action, so the comparison holds
        // whatever equality PriviZaSession defines.
        val session = PriviZaSession("s1", CompanionType.BETTER_MIND, "ch1", SessionState.ACTIVE, OffsetDateTime.MIN, null)
        val repository = object : CompanionRepository {
            override suspend fun getPriviZaSessions(): Result<List<PriviZaSession>> = Result.Success(listOf(session))
            override suspend fun resetPriviZaSession(name: String): Result<Unit> = Result.Success(Unit)
            override suspend fun createPriviZaSession(companionType: CompanionType): Result<CreateSessionResponse> =
                Result.Failure(IllegalStateException())
        }
        val dispatcher = ActionDispatcher()
        val effects = ClearChatEffects(
            dispatcher,
            SessionStatusUseCase(repository),
            ResetSessionUseCase(repository),
            CreateSessionUseCase(repository),
            rec(LocalizedStrings::class.java),
            UiEffectDispatcher(),
            StreamChatManager(),
            PriviZaAnalytics(
                AnalyticsTracker(
                    rec(sdk.management.firebase.AnalyticsManager::class.java),
                    rec(sdk.management.firebase.CrashlyticsManager::class.java),
                    rec(onesignal.OneSignalManager::class.java),
                    rec(analytics5.EventLogger::class.java),
                    rec(app.domain.model.TimeProvider::class.java),
                    emptySet(),
                )
            ),
        )
        // A thread-safe list, because the Unconfined collector appends on whichever thread emits
        // while the test thread reads it later.
        val actions = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED with Unconfined runs the collector at once, up to its first suspension, so
        // it is already subscribed when loadSessions dispatches ShowLoader.
        val collecting = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { actions += it }
        }

        // The assertion relies on all three actions having been emitted by the time loadSessions
        // returns. Collecting the actions flow never ends by itself, so the collector is cancelled
        // to let runBlocking finish.
        effects.loadSessions()
        collecting.cancel()

        assertEquals(
            listOf(HomeAction.ShowLoader, ClearChatAction.Loaded(listOf(session)), HomeAction.HideLoader),
            actions.toList(),
        )
    }
}
