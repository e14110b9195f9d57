/*
 * Runs SyroNorMiddlewareImpl with its real navigator, BMI and analytics pieces, whose outside
 * services are recording stubs. It feeds one in-progress onboarding state and checks the single
 * action dispatched. A collector on the dispatcher's actions starts before handleEvent and is
 * cancelled after it, so dispatched holds only what that call produced. The expected request is
 * built from the same container, including its step goal.
 */
package app.di.factory10

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.bmi.BmiCalculator
import app.bmi.BmiClassifier
import app.navigation9.DeepLinkNavigator
import app.onboarding.OnboardingState
import app.onboarding.deeplink.DeeplinkMapper
import app.onboarding.deeplink.PhaseCalculator
import app.onboarding.deeplink.SyroNorDeeplinkNavigator
import app.redux.ActionDispatcher
import app.userprofile.model.DateOfBirth
import app.userprofile.model.FitnessActivity
import app.userprofile.model.Height
import app.userprofile.model.InitialWeight
import app.userprofile.model.ParametersContainer
import app.userprofile.model.TargetWeight
import app.userprofile.model.calculateStepGoal
import bmi.summary.BmiDescriptionFormatter
import fitness.FitnessLevel
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onboarding.navigation2.OnboardingNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profilesync.UserAction
import redux.ReduxAction
import redux.recorder
import syronor.SyroNorAnalytics
import syronor.SyroNorParamsMapper
import user.request.UpdateUserRequest

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyroNorMiddlewareImplTest {

    @Test
    fun answersGoToTheUserUpdate() = runBlocking {
        val resources = RuntimeEnvironment.getApplication().resources
        // Each stub logs into its own throwaway list; only the dispatched actions are checked.
        fun <T> rec(type: Class<T>): T = recorder(type, mutableListOf())
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined with UNDISPATCHED subscribes the collector at once, before handleEvent
        // dispatches anything.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        // The middleware needs a deep link navigator built from the onboarding navigator, phase
        // calculator and mapper, plus the BMI objects, a prefs stub and SyroNorAnalytics.
        // SyroNorAnalytics reuses the tracker and its own BMI formatter.
        val middleware = SyroNorMiddlewareImpl(
            SyroNorDeeplinkNavigator(
                OnboardingNavigator(resources, DeepLinkNavigator()),
                PhaseCalculator(),
                DeeplinkMapper(resources),
            ),
            dispatcher,
            BmiCalculator,
            BmiClassifier,
            rec(app.dalnolor.prefs.DalnoLorPrefs::class.java),
            SyroNorAnalytics(
                tracker,
                SyroNorParamsMapper(),
                BmiDescriptionFormatter(BmiCalculator, BmiClassifier, rec(app.locale.formatting.LocaleInfo::class.java)),
                rec(app.domain.model.TimeProvider::class.java),
            ),
        )
        val born = LocalDate.of(1990, 5, 1)
        // The answers are born 1990-05-01, height 170, initial weight 80, target weight 70 and
        // medium fitness at 0.5.
        val container = ParametersContainer.Builder.of(
            DateOfBirth(born), Height(170.0), InitialWeight(80.0), TargetWeight(70.0),
            FitnessActivity(FitnessLevel.Medium(0.5)),
        )

        // An InProgress state holding the filled container is expected to yield exactly one
        // UpdateUser.
        middleware.handleEvent(OnboardingState.InProgress(container = container))
        job.cancel()

        // single() fails if none or more than one action was dispatched, and the cast fails if the
        // action is not UpdateUser.
        val request = (dispatched.single() as UserAction.UpdateUser).updateRequest
        // The initial weight of 80.0 fills both pelviRo and currentWeight. targetStepsCount comes
        // from calculateStepGoal on the same container rather than from a literal, so the test
        // follows whatever that function computes.
        assertEquals(
            UpdateUserRequest(
                dateOfBirth = born, height = 170.0, pelviRo = 80.0, currentWeight = 80.0, targetWeight = 70.0,
                fitnessLevel = FitnessLevel.Medium(0.5), targetStepsCount = container.calculateStepGoal(),
            ),
            request,
        )
    }
}
