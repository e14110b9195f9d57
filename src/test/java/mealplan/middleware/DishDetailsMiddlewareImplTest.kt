/*
 * Builds the dish details middleware with real analytics and a real coordinator around recorders,
 * a stub clock fixed at 2026-01-01 with zero millis, and throwing proxies for collaborators this
 * path must not touch. It calls saveConsent with a loaded favourite lunch dish. It then waits
 * until the dispatcher's collector has received an action. That action must be the only one, a
 * LogDishes for dish 42 as lunch from dish details.
 */
package mealplan.middleware

import analytics.mealplan.MealPlanAnalytics
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics8.AnalyticsTracker
import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase
import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.dalnolor.prefs.DalnoLorPrefs
import app.di.factories9.MealPlanCoordinator
import app.di.factories9.PolicyNavigator
import app.diet.providers.RemoteConsentProvider
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.goals.UserGoalStore
import app.locale.formatting.LocalizedStrings
import app.mealplan.ExtendedNutrients
import app.mealplan.MealPlanDish
import app.mealplan.MealPlanDishDetails
import app.mealplan.Nutrients
import app.mealplan3.DishDetailsState
import app.mealplan3.MealPlanDishSource
import app.navigation9.DeepLinkNavigator
import app.policy3.PolicyInfoProvider
import app.redux.ActionDispatcher
import app.user.mapping.LimitationKeys
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.domainmealplan.model.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.LogFoodSource
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mealplan.dish.DishDetailsPlaceholder
import mealplan.usecase.GetDishDetailsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import resources.ResourcesHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DishDetailsMiddlewareImplTest {

    /**
     * Every call on the proxy throws IllegalStateException naming the method; toString, hashCode
     * and equals also go through the handler, so they throw too.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as T

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun loggingAFavouriteLunchDishLogsItToTheCalorieTrackerAsLunch() {
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        val calls = mutableListOf<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // Only getLocalDate and getCurrentTimeMillis are stubbed; any other method returns null,
        // which throws on unboxing if its return type is primitive.
        val clock = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, method, _ ->
            when (method.name) {
                "getLocalDate" -> LocalDate.of(2026, 1, 1)
                "getCurrentTimeMillis" -> 0L
                else -> null
            }
        } as TimeProvider
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED subscribes the collector before the middleware runs.
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { sent += it } }
        // Recorders log into one list that is not asserted; the unused proxies make any call to
        // goal, calorie repository, prefs or strings fail.
        val middleware = DishDetailsMiddlewareImpl(
            GetDishDetailsUseCase(unused<UserGoalStore>()),
            MealPlanCoordinator(PolicyNavigator(resources, DeepLinkNavigator()), ResourcesHolder(resources), rec(PolicyInfoProvider::class.java)),
            DishDetailsPlaceholder(),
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
            dispatcher,
            CalorieTrackerShouldShowFeedbackUseCase(unused<CalorieTrackerRepository>()),
            unused<DalnoLorPrefs>(),
            unused<LocalizedStrings>(),
            UiEffectDispatcher(),
            RemoteConsentProvider(),
        )
        // The string id "42" is expected back as the integer portion id 42, and the dish type
        // LUNCH as the LUNCH meal type.
        val dish = MealPlanDish("42", "Soup", arrayListOf(), DishType.LUNCH, Duration.ofMinutes(10), Nutrients(300.0))
        val details = MealPlanDishDetails(dish, null, arrayListOf(), emptyList(), emptyList(), ExtendedNutrients(300.0, 10.0, 5.0, 40.0))

        runBlocking {
            // The dish comes from favourites, not from a meal plan day.
            middleware.saveConsent(DishDetailsState.Loaded(MealPlanDishSource.FromFavorites("42"), details))
            // The collector runs on another thread: wait for the action to reach it.
            withTimeout(5_000) { while (sent.isEmpty()) delay(10) }
        }

        // Read once the first action has arrived; it must be the only one, with one portion, lunch
        // and the DISH_DETAILS source.
        assertEquals(
            listOf(
                CalorieTrackerAction.DishLogAction.LogDishes(
                    listOf(CalorieTrackerDishPortion(42)),
                    CalorieTrackerMealType.LUNCH,
                    LogFoodSource.DISH_DETAILS,
                )
            ),
            sent.toList(),
        )
    }
}
