/*
 * Builds OnboardingMiddlewareImpl from real trackers, calculators and navigation helpers, with
 * recorders for the platform and analytics services. It then calls updateConsentsAndPhase for the
 * congratulations phase, passing default scale, profile, user, login and bracelet states. The
 * dispatcher's output must be exactly the band offer being opened and then marked as shown, in
 * that order.
 */
package app.onboarding.middleware2

import analytics.bracelet.BraceletsAction
import analytics.bracelet.BraceletsScreenAction
import analytics5.EventLogger
import android.app.Application
import app.analytics8.AnalyticsTracker
import app.band.state.BraceletsState
import app.connectivity.contract.ConnectivityMonitor
import app.dalnolor.prefs.DalnoLorPrefs
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocalizedStrings
import app.navigation9.DeepLinkNavigator
import app.policy3.PolicyInfoProvider
import app.redux.ActionDispatcher
import app.scale.ScaleState
import app.userprofile.model.ParametersContainer
import app.usermapping.OnboardingEventTracker
import app.usermapping.UserProfileValueMapper
import auth.events.LoginState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onboarding.navigation2.OnboardingCoordinator
import onboarding.navigation2.OnboardingDeeplinkMapper
import onboarding.navigation2.OnboardingNavigator
import onboarding.navigation2.OnboardingPhaseCalculator
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profilesync.UserState
import redux.ReduxAction
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingMiddlewareImplTest {

    @Test
    fun `onboarding that ends with no scale and an unconnected band offers the band`() = runBlocking {
        // One shared log that every recorder below writes its calls into.
        val calls = CopyOnWriteArrayList<String>()
        // Every clock call returns 0L, so a method whose return type is not long would fail with
        // ClassCastException.
        val time = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L } as TimeProvider
        val analytics = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls), time, emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined starts collecting at once, before the middleware dispatches anything.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // The navigator and the deep-link mapper both take the Robolectric application's
        // resources.
        val resources = RuntimeEnvironment.getApplication().resources
        val locale = recorder(LocaleInfo::class.java, calls)
        // This weight-change service also goes into the profile value mapper below, next to a
        // second, separate WeightChangeTypeMapper.
        val weightChange = di.congrats.WeightChangeService(
            locale,
            di.congrats.WeightChangePredictor(di.congrats.LossRateCalculator(), di.congrats.GainRateCalculator(), time),
            di.congrats.WeightChangeTypeMapper(),
        )
        val effects = OnboardingMiddlewareImpl(
            OnboardingEventTracker(
                analytics,
                UserProfileValueMapper(di.congrats.WeightChangeTypeMapper(), weightChange, time, app.bmi.BmiCalculator, app.bmi.BmiClassifier),
                time,
                bmi.summary.BmiDescriptionFormatter(app.bmi.BmiCalculator, app.bmi.BmiClassifier, locale),
            ),
            OnboardingCoordinator(
                OnboardingNavigator(resources, DeepLinkNavigator()), recorder(PolicyInfoProvider::class.java, calls),
                OnboardingPhaseCalculator(), OnboardingDeeplinkMapper(resources),
            ),
            dispatcher, UiEffectDispatcher(), recorder(LocalizedStrings::class.java, calls),
            recorder(DalnoLorPrefs::class.java, calls), time, app.bmi.BmiCalculator, app.bmi.BmiClassifier,
            recorder(ConnectivityMonitor::class.java, calls), app.module.LimitationBasedConsentCalculator(),
        )

        // ScaleState(), ParametersContainer.EMPTY and BraceletsState() are the defaults the test
        // name calls no scale and an unconnected band.
        effects.updateConsentsAndPhase(
            OnboardingPhase.Congratulations, ScaleState(), ParametersContainer.EMPTY, UserState(),
            LoginState.IdleLoginState, BraceletsState(),
        )

        // No wait comes before this check, so both actions must be in the list by the time
        // updateConsentsAndPhase returns; any extra action also fails it.
        assertEquals(listOf(BraceletsScreenAction.OpenOffer, BraceletsAction.SetOfferShown(true)), sent.toList())
    }
}
