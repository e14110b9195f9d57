/*
 * Checks two calls on ChangeCoachMiddleware against an in-memory ChallengeApi and a connectivity
 * monitor that reports no network. A coach change must reach updateCoachChangeRequest with the
 * given id, and the following fetch must dispatch LoadZaltaDexInfo and then a no-connection error.
 * Dispatched actions are gathered by a collector launched inside runBlocking on the shared
 * ActionDispatcher, and all four use cases share the same ChallengeApi object.
 */
package app.streamchat.init

import android.app.Application
import app.coach.analytics.CoachEventTracker
import app.coach3.GetCoachSettingsUseCase
import app.coach3.GetCoachUseCase
import app.coach3.SaveFirstZaltaDexDataUseCase
import app.coach3.UpdateChangeCoachUseCase
import app.connectivity.contract.ConnectivityMonitor
import app.factories3.UiEffectDispatcher
import app.redux.ActionDispatcher
import app.welravan.ui.FirstZaltaDexData
import app.welravan.ui.ZaltaDexProgress
import challenge2.ChallengeApi
import coach.personal.CoachAction
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeCoachMiddlewareTest {

    @Test
    fun aChangeRequestReloadsTheCoachesAndOfflineFetchReportsNoConnection() = runBlocking {
        val calls = mutableListOf<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // Ids passed to updateCoachChangeRequest, in call order.
        val changed = mutableListOf<String>()
        // Every other ChallengeApi call succeeds with no data: empty lists, no first data, and
        // Unit for writes.
        val coaches = object : ChallengeApi {
            override suspend fun clear() = Unit
            override suspend fun getFirstZaltaDexData(): FirstZaltaDexData? = null
            override suspend fun saveFirstZaltaDexData(challengeId: String, challengeSlug: String) = Unit
            override suspend fun getCoachInfoWhenUpdateToTelneTo(): Result<List<ZaltaDexProgress>> = Result.Success(emptyList())
            override suspend fun updateCoachChangeRequest(challengeId: String): Result<Unit> {
                changed += challengeId
                return Result.Success(Unit)
            }
            override suspend fun getAllCoaches(): Result<List<ZaltaDexProgress>> = Result.Success(emptyList())
        }
        // Reports no network both as a value and as a flow of a single false.
        val offline = object : ConnectivityMonitor {
            override val isNetworkAvailable = false
            override val isConnectedFlow = flowOf(false)
        }
        val tracker = app.analytics8.AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Launched on Unconfined with UNDISPATCHED so it subscribes before changeCoach runs; as a
        // child of runBlocking it must be cancelled before the block can finish.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        val middleware = ChangeCoachMiddleware(
            GetCoachSettingsUseCase(coaches),
            UpdateChangeCoachUseCase(coaches),
            dispatcher,
            offline,
            rec(zendesk.FeedbackService::class.java),
            CoachEventTracker(tracker),
            GetCoachUseCase(coaches),
            SaveFirstZaltaDexDataUseCase(coaches),
            UiEffectDispatcher(),
        )

        // A suspending call, so it completes before fetchZaltaDexData starts.
        middleware.changeCoach("coach-7")
        middleware.fetchZaltaDexData()
        // runBlocking does not return while a child job is still running, so the collector is
        // cancelled here.
        job.cancel()

        assertEquals(listOf("coach-7"), changed)
        // The list must match exactly and in order: LoadZaltaDexInfo first, then the error
        // carrying NoConnectionException, with nothing dispatched for the change request itself.
        assertEquals(
            listOf(CoachAction.LoadZaltaDexInfo, CoachAction.ZaltaDexDataError(com.jalvivo.obvibex.domain.core.error.NoConnectionException)),
            dispatched.toList(),
        )
    }
}
