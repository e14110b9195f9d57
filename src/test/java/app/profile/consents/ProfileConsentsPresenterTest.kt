/*
 * Checks that ProfileConsentsPresenter turns profile edits into dispatched actions and analytics
 * events. Each test builds the presenter by hand: recorder proxies stand in for prefs, strings and
 * the four analytics managers, and all of them write into one shared `calls` list. A proxy
 * TimeProvider answers zero. The first test collects everything the real ActionDispatcher emits
 * and compares it in order. The second reads the tracker's tracking flag and looks for one
 * recorded analytics entry.
 */
package app.profile.consents

import analytics.bracelet.BandAction2
import analytics5.EventLogger
import android.app.Application
import app.analytics8.AnalyticsTracker
import app.dalnolor.prefs.DalnoLorPrefs
import app.di2.ProfileAnalyticsTracker
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.navigation9.DeepLinkNavigator
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import consent2.ConsentStatus
import fitness.FitnessLevel
import healthconnect.banner.HealthConnectBannerTypeProvider
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profilenavigation.ProfileNavigation
import profilenavigation.ProfileNavigationCoordinator
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserAction
import redux.ReduxAction
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import user.User2
import user.UserAccount
import user.request.UpdateUserRequest

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileConsentsPresenterTest {

    @Test
    fun `a new step goal from the profile updates the user and the band and reports the change`() = runBlocking {
        // Thread-safe list, so recorders can append from another thread while the assertions read
        // it; entries are strings holding the called method's name and its arguments.
        val calls = CopyOnWriteArrayList<String>()
        // Every method called on this proxy answers 0L, so anything derived from time starts at
        // zero; a method whose return type cannot take a Long would fail at the cast.
        val time = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L } as TimeProvider
        // The empty set is the tracker's last argument; all four managers are recorders, so every
        // tracked event ends up as a string in `calls`.
        val analytics = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls), time, emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // With the Unconfined dispatcher, the collector starts running before launch returns, so
        // it is already collecting when the presenter dispatches.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // The presenter shares `dispatcher` with the collector above; that shared instance is how
        // its actions reach `sent`.
        val presenter = ProfileConsentsPresenter(
            recorder(DalnoLorPrefs::class.java, calls), dispatcher, UiEffectDispatcher(),
            recorder(LocalizedStrings::class.java, calls),
            ProfileNavigationCoordinator(ProfileNavigation(RuntimeEnvironment.getApplication(), DeepLinkNavigator())),
            ProfileAnalyticsTracker(analytics, app.user.mapping.LimitationKeys, app.bmi.BmiCalculator, app.bmi.BmiClassifier, time),
            time, app.module.LimitationBasedConsentCalculator(), HealthConnectBannerTypeProvider(),
        )

        // Current goal 8000, new goal 10000: both dispatched actions carry only the target, and
        // the reported change is 10000 - 8000 = 2000.
        presenter.saveStepGoal(8000, 10000, StepGoalChangeSource.PROFILE)

        // Order matters: the user update must come before the band's SetTargetSteps, and no other
        // action may be sent.
        assertEquals(
            listOf(
                UserAction.UpdateUser(UpdateUserRequest(targetStepsCount = 10000)),
                BandAction2.SettingsAction.SetTargetSteps(10000),
            ),
            sent.toList(),
        )
        // Passing all recorded calls as the message prints them when no entry holds both the event
        // name and the difference 2000.
        assertTrue(calls.toString(), calls.any { "profile_steps_save_tap" in it && "2000" in it })
    }

    @Test
    fun `saving a recovery limitation with its consent given keeps tracking on and reports the recovery type opening`() = runBlocking {
        val calls = CopyOnWriteArrayList<String>()
        val time = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L } as TimeProvider
        val analytics = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls), time, emptySet(),
        )
        val presenter = ProfileConsentsPresenter(
            recorder(DalnoLorPrefs::class.java, calls), ActionDispatcher(), UiEffectDispatcher(),
            recorder(LocalizedStrings::class.java, calls),
            ProfileNavigationCoordinator(ProfileNavigation(RuntimeEnvironment.getApplication(), DeepLinkNavigator())),
            ProfileAnalyticsTracker(analytics, app.user.mapping.LimitationKeys, app.bmi.BmiCalculator, app.bmi.BmiClassifier, time),
            time, app.module.LimitationBasedConsentCalculator(), HealthConnectBannerTypeProvider(),
        )
        // Positional fields; the same user is built in the fitness-level test, with fitness level
        // Newbie(0.1), a step target of 8000 and an anonymous account.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // Only one consent is in state, and it is accepted, which matches the test name's "its
        // consent given".
        val consents = ConsentsState(mapOf(ConsentType.GETTING_BACK_PERSONALIZATION to ConsentStatus(true, 1L, ConsentLastAction.ACCEPTED)))

        // The only limitation saved is MENISCUS_RECOVERY, changed from the profile, for a user
        // already loaded and synced with the server.
        presenter.saveSelectedLimitations(
            listOf(EltaLio.MENISCUS_RECOVERY), false, true, LimitationChangeSource.PROFILE,
            LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer), consents, true, false,
        )

        // The tracker's flag must still read true after the save.
        assertTrue(analytics.isTrackingEnabled.get())
        // The event name and its type value must appear in the same recorded entry; matching them
        // in two separate entries would not pass.
        assertTrue(calls.toString(), calls.any { "limitation_type_open" in it && "recovery" in it })
    }
}
