/*
 * Runs AgreementMiddlewareImpl's three entry points against a hand-written store, a connectivity
 * monitor that reports online, and an error reporter whose analytics parts are recorder proxies.
 * Every action it dispatches is collected from the ActionDispatcher by an unconfined coroutine, so
 * the list grows as each dispatch happens. This lets the dispatched actions be compared in order
 * once the calls return.
 */
package agreement2

import agreement.AgreementAction
import agreement.AgreementState
import app.connectivity.contract.ConnectivityMonitor
import app.di6.ErrorReporter
import app.factories3.UiEffectDispatcher
import app.home.middleware.HomeAction
import app.redux.ActionDispatcher
import app.user.usecase.ChangeUserAgreementUseCase
import app.user.usecase.GetUserAgreementStatusUseCase
import app.user.usecase.GetUserAgreementUseCase
import com.jalvivo.obvibex.domainuser.models.AgreementPlace
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import redux.ReduxAction
import redux.recorder
import usecase.Result
import user.AgreementAcceptance
import user.request.AcceptAgreementRequest
import userfiles.UserCacheStore

class AgreementMiddlewareImplTest {

    /** An agreement store answering from the test; it keeps what is written to it. */
    private class Store : UserCacheStore {
        /**
         * Records each request written, in the order it arrives.
         */
        val written = CopyOnWriteArrayList<AcceptAgreementRequest>()
        /**
         * Always answers with a fresh acceptance at time 7, which checkStatus passes on as
         * AgreementUpToDate.
         */
        override suspend fun readUser() =
            user.AgreementState.AgreementFresh(AgreementAcceptance.Accepted(7L))
        override suspend fun writeUser(user: AcceptAgreementRequest): Result<Unit> {
            written += user
            return Result.Success(Unit)
        }
        override suspend fun deleteUser() = Unit
        /**
         * Always fails; with this store, sendPending still dispatches Loaded(NotAccepted).
         */
        override suspend fun clearUser(): Result<AgreementAcceptance> = Result.Failure(IllegalStateException("no file"))
    }

    @Test
    fun `checks, loads and sends the agreement through the store`() = runBlocking {
        val store = Store()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined starts the collector at once on this thread, so it is subscribed before the
        // first dispatch.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val online = object : ConnectivityMonitor {
            override val isNetworkAvailable = true
            override val isConnectedFlow = flowOf(true)
        }
        val calls = mutableListOf<String>()
        val middleware = AgreementMiddlewareImpl(
            GetUserAgreementStatusUseCase(store),
            GetUserAgreementUseCase(store),
            ChangeUserAgreementUseCase(store),
            dispatcher,
            UiEffectDispatcher(),
            online,
            ErrorReporter(
                app.analytics8.AnalyticsTracker(
                    recorder(sdk.management.firebase.AnalyticsManager::class.java, calls),
                    recorder(sdk.management.firebase.CrashlyticsManager::class.java, calls),
                    recorder(onesignal.OneSignalManager::class.java, calls),
                    recorder(analytics5.EventLogger::class.java, calls),
                    recorder(app.domain.model.TimeProvider::class.java, calls),
                    emptySet(),
                ),
            ),
        )

        // Each call is awaited before the next, so the dispatched actions come out in call order.
        middleware.checkStatus()
        middleware.sendPending()
        // A pending acceptance at time 9 is submitted, and it leads to SubmitSuccess with that
        // time and place followed by HomeAction.OpenLaunchFlow.
        middleware.submit(
            AgreementState.HasAgreementStatus.Pending(AgreementAcceptance.Accepted(9L), AgreementPlace.NEW_AGREEMENT),
        )

        assertEquals(
            listOf(
                AgreementAction.AgreementUpToDate(AgreementAcceptance.Accepted(7L)),
                AgreementAction.Loaded(AgreementAcceptance.NotAccepted),
                AgreementAction.SubmitSuccess(9L, AgreementPlace.NEW_AGREEMENT),
                HomeAction.OpenLaunchFlow,
            ),
            sent.toList(),
        )
        // The one request written carries the pending acceptance's time 9 and its place.
        assertEquals(listOf(AcceptAgreementRequest(9L, AgreementPlace.NEW_AGREEMENT)), store.written.toList())
    }
}
