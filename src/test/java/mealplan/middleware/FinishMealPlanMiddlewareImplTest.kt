/*
 * Checks that, for a loaded plan that starts before the clock's date and an UNDEFINED access
 * level, handleFendaDex opens the upsell deep link tagged FINISHED_MEAL_PLAN_UPSELL. The
 * middleware is built from its real collaborators over Robolectric resources. Its clock is fixed
 * to one day, and its repository throws on every method. handleFendaDex runs once inside
 * runBlocking. The test then reads the navigation events that the DeepLinkNavigator holds in its
 * replay cache.
 */
package mealplan.middleware

import analytics.mealplan.MealPlanAnalytics
import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.analytics8.AnalyticsTracker
import app.di.factories9.MealPlanCoordinator
import app.di.factories9.PolicyNavigator
import app.diet.providers.RemoteConsentProvider
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.goals.UserGoalStore
import app.mealplan.CurrentMealPlan
import app.mealplan.MealPlanWithDays
import app.mealplan3.MealPlanLoadState
import app.mealplan3.MealPlanState
import app.mealplan3.MealPlanState2
import app.navigation9.DeepLinkNavigator
import app.navigation9.NavigationEvent
import app.policy3.PolicyInfoProvider
import app.redux.ActionDispatcher
import app.user.mapping.LimitationKeys
import com.jalvivo.obvibex.domainuser.models.BusinessAccountStatus
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.R
import fitness.FitnessLevel
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import mealplan.usecase.GetMealPlanDaysUseCase
import mealplan.usecase.SetCurrentMealPlanUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import redux.recorder
import resources.ResourcesHolder
import user.User2
import user.UserAccount

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinishMealPlanMiddlewareImplTest {

    @Test
    fun repeatingAPlanWithoutFullAccessOpensTheUpsellInsteadOfSettingThePlan() {
        // The same Resources object goes to PolicyNavigator and ResourcesHolder and also builds
        // the expected URI in the assertion, so both sides format R.string.deep_link_upsell from
        // one source.
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        // Every rec result shares this calls list: each rec call hands it and the interface to
        // recorder, and nothing in this test reads it back.
        val calls = mutableListOf<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // A dynamic proxy whose handler throws IllegalStateException with the method's name on any
        // call; both use cases that take a repository receive this one.
        val repository = Proxy.newProxyInstance(UserGoalStore::class.java.classLoader, arrayOf(UserGoalStore::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as UserGoalStore
        // The clock answers getLocalDate with one fixed date and getCurrentTimeMillis with 0, and
        // returns null for any other method; the plan below starts before that date.
        val clock = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, method, _ ->
            when (method.name) {
                "getLocalDate" -> LocalDate.of(2026, 1, 1)
                "getCurrentTimeMillis" -> 0L
                else -> null
            }
        } as TimeProvider
        // Kept as its own value so the assertion can read its events after the run.
        val navigator = DeepLinkNavigator()
        // Arguments are positional, so their order must match the constructor's parameters; the
        // one clock is shared by the middleware, the AnalyticsTracker and MealPlanAnalytics.
        val middleware = FinishMealPlanMiddlewareImpl(
            MealPlanCoordinator(PolicyNavigator(resources, navigator), ResourcesHolder(resources), rec(PolicyInfoProvider::class.java)),
            SetCurrentMealPlanUseCase(repository),
            clock,
            MealPlanAnalytics(
                AnalyticsTracker(
                    rec(sdk.management.firebase.AnalyticsManager::class.java),
                    rec(sdk.management.firebase.CrashlyticsManager::class.java),
                    rec(onesignal.OneSignalManager::class.java),
                    rec(analytics5.EventLogger::class.java),
                    clock,
                    emptySet(),
                ),
                LimitationKeys,
                clock,
            ),
            ActionDispatcher(),
            UiEffectDispatcher(),
            GetMealPlanDaysUseCase(repository),
            RemoteConsentProvider(),
        )
        // A loaded user with an active business account, and each enum field set to that enum's
        // first entry.
        val user = User2(
            1, true, "Name", Gender.entries.first(), MainGoal.entries.first(), PreferredActivityType.entries.first(),
            emptyList(), TrackCycle.entries.first(), FitnessLevel.Newbie(0.0), emptyList(), emptyList(), emptyList(),
            0.0, 70.0, 65.0, 170.0, 2, MealFrequency.entries.first(), 8000, null, null, null,
            UserAccount.BusinessAccount("a@b.c", BusinessAccountStatus.ACTIVE), 0,
        )
        // The current plan has no days and starts before the clock's date.
        val plan = CurrentMealPlan(LocalDate.of(2025, 12, 1), 2000, MealPlanWithDays("plan", "Plan", arrayListOf()))
        // The case under test: a Loaded current plan together with access level UNDEFINED. The
        // Initial load state and empty lists add no other plan data.
        val state = MealPlanState(
            currentMealPlanState = MealPlanState2.Loaded(plan, MealPlanLoadState.Initial, emptyList(), emptyList()),
            mealPlanAccessLevel = MealPlanAccessLevel.UNDEFINED,
        )

        runBlocking {
            // handleFendaDex suspends, so runBlocking waits for it before the navigator is read.
            // The profile is Loaded and synced with the server, consents are default and the last
            // flag is false.
            middleware.handleFendaDex(
                state,
                FocusLoadState.LoadingFocusState,
                LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer),
                ConsentsState(),
                false,
            )
        }

        // The replay cache must hold exactly one event: a NavigationViaDeepLink whose URI is the
        // upsell link formatted with FINISHED_MEAL_PLAN_UPSELL. Any other navigation, or none,
        // fails the equality.
        assertEquals(
            listOf(NavigationEvent.NavigationViaDeepLink(Uri.parse(resources.getString(R.string.deep_link_upsell, "FINISHED_MEAL_PLAN_UPSELL")))),
            navigator.events.replayCache,
        )
    }
}
