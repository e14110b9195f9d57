/*
 * Builds the program's store config with real effects and analytics, using recorders for the SDK
 * managers, service, gateway and repository, then runs its middleware once on the error-screen
 * action. A connectivity monitor that reports no network makes the screen count as offline. Every
 * call the recorders receive lands in one of two lists. Only the Firebase analytics list is
 * checked, and it must hold exactly the one error-screen event.
 */
package braratix

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.chat.factory.GlobalState
import app.connectivity.contract.ConnectivityMonitor
import app.di.resources.AppNavigator
import app.di.resources.NorteTixRouter
import app.di12.NorteTixEffects
import app.domain.model.TimeProvider
import app.navigation9.DeepLinkNavigator
import app.nortetix.analytics.DifficultyLevelNameMapper
import app.nortetix.analytics.ProgramAnalyticsTracker
import app.nortetix.analytics.ProgramScreenAnalytics
import app.redux.ActionDispatcher
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import program.override.ProgramKeyResolver
import programaccess.NorteTixKeyChecker
import programaccess.ProgressIntensityChecker
import quavivo.NorteTixAction
import redux.recorder
import redux.runMiddleware
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** The program's error screen, seen while offline, is tracked as a missing connection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorteTixStoreConfigTest {

    /**
     * A fixed instant, so any time the tracker reads is the same on every run.
     */
    private val now = OffsetDateTime.of(2026, 3, 10, 12, 0, 0, 0, ZoneOffset.UTC)

    /**
     * Every clock method answers from now, so the date, offset, epoch seconds and milliseconds all
     * agree with one another.
     */
    private val timeProvider = object : TimeProvider {
        override fun getZoneOffset() = now.offset
        override fun getEpochSeconds() = now.toEpochSecond()
        override fun getLocalDateTime() = now.toLocalDateTime()
        override fun getLocalDate() = now.toLocalDate()
        override fun getOffsetDateTime() = now
        override fun getCurrentTimeMillis() = now.toInstant().toEpochMilli()
    }

    @Test
    fun errorScreenSeenOfflineIsTrackedAsNoInternet() {
        // Collects calls to the Firebase analytics recorder only; the assertion at the end
        // compares this list as a whole.
        val firebase = mutableListOf<String>()
        // Shared sink for every other recorder; it is never checked, so those calls cannot fail
        // the test.
        val others = mutableListOf<String>()
        val context = RuntimeEnvironment.getApplication()
        val tracker = AnalyticsTracker(
            recorder(sdk.management.firebase.AnalyticsManager::class.java, firebase),
            recorder(sdk.management.firebase.CrashlyticsManager::class.java, others),
            recorder(onesignal.OneSignalManager::class.java, others),
            recorder(analytics5.EventLogger::class.java, others),
            timeProvider,
            emptySet(),
        )
        val repository = recorder(trainings.repository.TrainingsRepository::class.java, others)
        // Both the current value and the flow report no network; this is why the error screen's
        // type is expected as no_internet.
        val offline = object : ConnectivityMonitor {
            override val isNetworkAvailable = false
            override val isConnectedFlow = flowOf(false)
        }
        // The same dispatcher goes to the effects and to the store config.
        val dispatcher = ActionDispatcher()
        val effects = NorteTixEffects(
            nortetix.GetVelreRixSettingsUseCase(repository),
            nortetix.SaveVelreRixSettingsUseCase(repository),
            nortetix.SendNorteTixDataAnalyticsUseCase(repository),
            NorteTixRouter(AppNavigator(context, context.resources, DeepLinkNavigator())),
            dispatcher,
            app.factories3.UiEffectDispatcher(),
            ProgramAnalyticsTracker(tracker, DifficultyLevelNameMapper()),
            ProgramKeyResolver,
            timeProvider,
            recorder(app.dalnolor.prefs.DalnoLorPrefs::class.java, others),
            offline,
            NorteTixWebTagSets,
            ProgramScreenAnalytics(tracker),
            ProgressIntensityChecker(NorteTixKeyChecker(ProgramKeyResolver)),
            recorder(app.locale.formatting.LocalizedStrings::class.java, others),
        )
        // Service and gateway are recorders, so running the middleware makes no real calls through
        // them.
        val store = NorteTixStoreConfig(
            recorder(NorteTixService::class.java, others),
            recorder(NorteTixGateway::class.java, others),
            effects,
            dispatcher,
        )

        // Runs the store's middleware once, with a default global state and the error-screen
        // action.
        runMiddleware(store, GlobalState(), NorteTixAction.CurrentStageAction.ErrorScreenViewed)

        // Expected parameters. As the recorded string shows, each call is stored as the method
        // name followed by its arguments in brackets.
        val params = mapOf("screen_name" to "loading_error", "type" to "no_internet", "category" to "for_me")
        assertEquals(listOf("logEvent [error_screen_view, $params]"), firebase)
    }
}
