/*
 * Assembles PersonalDataFeature by hand with PersonalDataMiddlewareImpl as its one real
 * middleware. Every other slot and dependency is a recorder writing to one shared list. A real
 * ActionDispatcher goes to the middleware, and its actions are collected here. DeleteNonWebUser is
 * run through runMiddleware, and the test checks that the API recorder saw deletePersonalData and
 * that logout came before the Health Connect revoke.
 */
package app.consents2

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.chat.factory.GlobalState
import app.consent.nav.ConsentRouter
import app.di6.ErrorReporter
import app.domain.personaldata.RemovePersonalDataUseCase
import app.factories3.UiEffectDispatcher
import app.personaldata.PersonalDataFeature
import app.personaldata.RemovePersonalDataState
import app.redux.ActionDispatcher
import app.user.usecase.GenerateOneTimeTokenUseCase
import auth.logout.LogOutOnPersonalDataRemoval
import consent.analytics.ConsentEventTracker
import healthmetrics.HealthConnectAction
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
import usecases.GetAllWebTagsUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalDataMiddlewareImplTest {

    @Test
    fun deletingANonWebUserRemovesTheDataOnTheServerAndLogsOut() = runBlocking {
        // Each recorder appends "method [args]" here, so calls from all of them land in one list.
        val calls = CopyOnWriteArrayList<String>()
        // Shortens recorder creation so every recorder writes to the shared list.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // The tracker is built from recorders with an empty set and shared by ConsentEventTracker
        // and ErrorReporter.
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        // The same router goes to the middleware and to PersonalDataDependencies.
        val router = ConsentRouter(rec(app.consent.nav.ModuleConfig::class.java), rec(app.policy3.PolicyInfoProvider::class.java))
        // The same dispatcher instance goes to the middleware and is collected below.
        val dispatcher = ActionDispatcher()
        val feature = PersonalDataFeature(
            rec(middleware.DataCollectionActions::class.java),
            PersonalDataMiddlewareImpl(
                rec(app.dalnolor.prefs.DalnoLorPrefs::class.java),
                dispatcher,
                ConsentEventTracker(tracker),
                router,
                RemovePersonalDataUseCase(rec(personaldata.PersonalDataApi::class.java)),
                GenerateOneTimeTokenUseCase(rec(userfiles.UserFileStore::class.java)),
                UiEffectDispatcher(),
                GetAllWebTagsUseCase(rec(cache.api.ResultProvider::class.java)),
            ),
            rec(middleware.PersonalDataActions::class.java),
            rec(middleware.ManagePersonalDataActions::class.java),
            rec(middleware.PersonalDataDebugActions::class.java),
            PersonalDataDependencies(router, ErrorReporter(tracker)),
        )
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined with UNDISPATCHED subscribes immediately on this thread, before runMiddleware
        // runs, so every action the middleware dispatches is caught.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }

        runMiddleware(feature, GlobalState(), RemovePersonalDataState.DeleteNonWebUser)
        // runBlocking waits for its children, so the collector is cancelled here for the test to
        // finish.
        job.cancel()

        // contains rather than equality is used, since the other recorders add entries to the same
        // list.
        assertTrue(calls.contains("deletePersonalData []"))
        // Logout and any HealthConnectAction are kept. An exact list means RevokePermissions is
        // the only Health Connect action and it follows logout.
        assertEquals(
            listOf(LogOutOnPersonalDataRemoval, HealthConnectAction.RevokePermissions),
            dispatched.filter { it == LogOutOnPersonalDataRemoval || it is HealthConnectAction },
        )
    }
}
