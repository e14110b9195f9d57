/*
 * Builds PersonalDataFeature by hand with RequestDataMiddlewareImpl in the request slot, recorders
 * everywhere else, and a fixed clock. It runs a request by email, then checks that the API
 * recorder got the address, that a goBack call was recorded, and that the one
 * PersonalDataRequestAction dispatched saves the clock's time.
 */
package app.consents2

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.chat.factory.GlobalState
import app.consent.nav.ConsentRouter
import app.di6.ErrorReporter
import app.factories3.UiEffectDispatcher
import app.factory5.RequestPersonalDataUseCase
import app.personaldata.PersonalDataFeature
import app.personaldata.PersonalDataRequestAction
import app.redux.ActionDispatcher
import consent.analytics.ConsentEventTracker
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestDataMiddlewareImplTest {

    @Test
    fun requestingDataByEmailAsksTheServerStoresTheTimeAndLeaves() = runBlocking {
        val calls = CopyOnWriteArrayList<String>()
        // Each recorder built through this function writes "method [args]" into the shared list.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // The fixed clock's 42 epoch seconds and 42,000 ms give the same instant, so the saved
        // time below is 42_000 whichever of the two is read. The date values are MIN.
        val clock = object : app.domain.model.TimeProvider {
            override fun getZoneOffset() = java.time.ZoneOffset.UTC
            override fun getEpochSeconds() = 42L
            override fun getLocalDateTime() = java.time.LocalDateTime.MIN
            override fun getLocalDate() = java.time.LocalDate.MIN
            override fun getOffsetDateTime() = java.time.OffsetDateTime.MIN
            override fun getCurrentTimeMillis() = 42_000L
        }
        // The tracker is given the same fixed clock as the middleware.
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            clock,
            emptySet(),
        )
        val router = ConsentRouter(rec(app.consent.nav.ModuleConfig::class.java), rec(app.policy3.PolicyInfoProvider::class.java))
        val dispatcher = ActionDispatcher()
        // Here the deletion slot is a recorder and the request slot is real, the reverse of the
        // deletion test's wiring.
        val feature = PersonalDataFeature(
            rec(middleware.DataCollectionActions::class.java),
            rec(middleware.DeletionDataActions::class.java),
            RequestDataMiddlewareImpl(
                rec(app.dalnolor.prefs.DalnoLorPrefs::class.java),
                dispatcher,
                ConsentEventTracker(tracker),
                RequestPersonalDataUseCase(rec(personaldata.PersonalDataApi::class.java)),
                router,
                clock,
                UiEffectDispatcher(),
                rec(app.locale.formatting.LocalizedStrings::class.java),
            ),
            rec(middleware.ManagePersonalDataActions::class.java),
            rec(middleware.PersonalDataDebugActions::class.java),
            PersonalDataDependencies(router, ErrorReporter(tracker)),
        )
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Subscribes immediately on this thread, so actions dispatched during runMiddleware are
        // all collected.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }

        // The address is passed in the action and should come back as the API call's only
        // argument.
        runMiddleware(feature, GlobalState(), PersonalDataRequestAction.RequestPersonalDataByEmail("me@example.com"))
        // The collector is cancelled so runBlocking, which waits for its children, can return.
        job.cancel()

        // Recorded arguments appear inside brackets, so this entry means getPersonalData was
        // called with exactly that address.
        assertTrue(calls.contains("getPersonalData [me@example.com]"))
        // A goBack call with no arguments reached one of the recorders.
        assertTrue(calls.contains("goBack []"))
        // Only PersonalDataRequestAction entries are kept. Exactly one, the save, carries 42_000L
        // from getCurrentTimeMillis.
        assertEquals(
            listOf(PersonalDataRequestAction.SaveRequestPersonalDataTime(42_000L)),
            dispatched.filterIsInstance<PersonalDataRequestAction>(),
        )
    }
}
