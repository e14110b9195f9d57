/*
 * Checks that ConsentSynchronizer grants a consent through the repository when the connectivity
 * monitor reports a network. When the monitor reports none, it instead dispatches a no-connection
 * action and leaves the repository alone. An in-memory repository and a fixed clock supply the
 * values in the expected actions: the 55L comes from the repository's answer and the 1000L from
 * the clock's milliseconds. Two synchronizers that differ only in their monitor run one after the
 * other against the same repository and dispatcher, and every dispatched action is collected into
 * one list.
 */
package consent.sync

import app.connectivity.contract.ConnectivityMonitor
import app.consents.usecase.FetchConsentsUseCase
import app.consents.usecase.SendConsentUseCase
import app.consents.usecase.SyncConsentsUseCase
import app.di.network2.ConsentTracker
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentValue
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import consent2.ConsentInfo
import consent2.OneTrustConsent
import consents.ConsentRepository
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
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
@Config(application = android.app.Application::class)
class ConsentSynchronizerTest {

    /** A consent back end answering from the test; it keeps the updates sent to it. */
    private class Repository : ConsentRepository {
        /**
         * A copy-on-write list, so adds from the synchronizer's coroutines and the test's later
         * read need no locking.
         */
        val updates = CopyOnWriteArrayList<Pair<ConsentType, ConsentValue>>()
        /**
         * Throws if called, so the test fails should granting ever fetch a single consent.
         */
        override suspend fun fetchConsent(consentType: ConsentType): Result<ConsentInfo> = error("not used")
        /**
         * Records each requested type and value pair before answering, which lets the last
         * assertion prove the offline grant never got here.
         */
        override suspend fun updateConsent(consentType: ConsentType, consentValue: ConsentValue): Result<ConsentInfo> {
            updates += consentType to consentValue
            // The 55L in this answer is the value the online grant's ConsentAcceptSuccess is
            // expected to carry.
            return Result.Success(ConsentInfo(consentType, true, 55L, ConsentLastAction.values().first()))
        }
        override suspend fun fetchConsents(): Result<List<ConsentInfo>> = Result.Success(emptyList())
        override suspend fun syncConsents(): Result<OneTrustConsent> = Result.Success(OneTrustConsent("t", "i"))
    }

    /**
     * A fixed time source; of its values, only the 1000L milliseconds appears in the expected
     * actions, as the offline action's time.
     */
    private object Clock : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds() = 1L
        override fun getLocalDateTime(): LocalDateTime = LocalDateTime.of(2026, 1, 1, 0, 0)
        override fun getLocalDate(): LocalDate = LocalDate.of(2026, 1, 1)
        override fun getOffsetDateTime(): OffsetDateTime = OffsetDateTime.of(getLocalDateTime(), ZoneOffset.UTC)
        override fun getCurrentTimeMillis() = 1000L
    }

    /**
     * Both the current availability and the connection flow report the same fixed value, so the
     * synchronizer gets one answer whichever it reads.
     */
    private fun monitor(online: Boolean) = object : ConnectivityMonitor {
        override val isNetworkAvailable = online
        override val isConnectedFlow = flowOf(online)
    }

    @Test
    fun `grants a consent online and reports no connection offline`() = runBlocking {
        val repository = Repository()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // On the Unconfined dispatcher the collector runs in this thread up to its first
        // suspension, so it is subscribed before either grant dispatches.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val calls = mutableListOf<String>()
        val tracker = app.analytics8.AnalyticsTracker(
            recorder(sdk.management.firebase.AnalyticsManager::class.java, calls),
            recorder(sdk.management.firebase.CrashlyticsManager::class.java, calls),
            recorder(onesignal.OneSignalManager::class.java, calls),
            recorder(analytics5.EventLogger::class.java, calls),
            Clock,
            emptySet(),
        )
        // Both synchronizers share the repository, dispatcher and tracker; only the monitor
        // differs, so any difference in outcome comes from connectivity alone.
        fun synchronizer(online: Boolean) = ConsentSynchronizer(
            FetchConsentsUseCase(repository),
            SendConsentUseCase(repository),
            Clock,
            dispatcher,
            ConsentTracker(tracker),
            monitor(online),
            SyncConsentsUseCase(repository),
        )

        // Runs online first, then offline; the expected action list follows this order.
        synchronizer(online = true).grantConsent(ConsentType.PROSTHETICS)
        synchronizer(online = false).grantConsent(ConsentType.WHEELCHAIR)

        assertEquals(
            listOf(
                ConsentsAction.ConsentAcceptSuccess(ConsentType.PROSTHETICS, 55L),
                ConsentsAction.NoInternetConnection(ConsentType.WHEELCHAIR, 1000L),
            ),
            sent.toList(),
        )
        // Only the online grant reached the repository, as an accept for its type.
        assertEquals(listOf(ConsentType.PROSTHETICS to ConsentValue.ACCEPT), repository.updates.toList())
    }
}
