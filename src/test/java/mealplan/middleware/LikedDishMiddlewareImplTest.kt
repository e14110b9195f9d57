/*
 * Checks that loadLikedDishes merges the liked history with dishes fetched by id and dispatches
 * the result once. The repository proxy returns two liked entries: one for a dish already in the
 * plan and one for a dish outside it. It answers saveGoals with details for the outside dish and
 * records the ids it was asked for. Actions sent through ActionDispatcher are collected from
 * GlobalScope. The test polls until one arrives, then checks both the request and the dispatched
 * FavoritesRestored.
 */
package mealplan.middleware

import analytics.mealplan.MealPlanAnalytics
import android.app.Application
import app.analytics8.AnalyticsTracker
import app.factories3.UiEffectDispatcher
import app.goals.UserGoalStore
import app.mealplan.CurrentMealPlan
import app.mealplan.ExtendedNutrients
import app.mealplan.LikedDishEntry
import app.mealplan.MealPlanDay
import app.mealplan.MealPlanDish
import app.mealplan.MealPlanDishDetails
import app.mealplan.MealPlanWithDays
import app.mealplan.Nutrients
import app.mealplan3.LikedDishEvent
import app.mealplan3.LikedDishHistoryEntry
import app.redux.ActionDispatcher
import app.user.mapping.LimitationKeys
import com.jalvivo.obvibex.domainmealplan.model.DishType
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mealplan.usecase.DislikeDishUseCase
import mealplan.usecase.GetCurrentMealPlanUseCase
import mealplan.usecase.GetMealPlanDishesUseCase
import mealplan.usecase.LikeDishUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LikedDishMiddlewareImplTest {

    /**
     * Builds a dish whose id and name come from id, with no ingredients, the first DishType, zero
     * duration and Nutrients(0.0).
     */
    private fun dish(id: String) =
        MealPlanDish(id, "dish $id", arrayListOf(), DishType.values().first(), Duration.ZERO, Nutrients(0.0))

    @Test
    fun restoringLikedDishesFetchesTheOnesOutsideThePlanAndDispatchesThemAll() {
        // Dish a sits in the plan's only day, so the middleware can take it from the plan.
        val inPlan = dish("a")
        // Dish b exists only in the repository's saveGoals answer.
        val fetched = dish("b")
        // CopyOnWriteArrayList because the proxy handler may run on a coroutine thread other than
        // the test's.
        val requested = CopyOnWriteArrayList<Any?>()
        // The repository answers from the test: the liked history, and the dishes asked for by id.
        val repository = Proxy.newProxyInstance(UserGoalStore::class.java.classLoader, arrayOf(UserGoalStore::class.java)) { _, method, args ->
            when (method.name) {
                "loadGoalSnapshot" -> listOf(LikedDishEntry("a", 1L), LikedDishEntry("b", 2L))
                "saveGoals" -> {
                    // args[0] is the call's first argument, the list of ids asked for; the
                    // assertion expects it to be listOf("b").
                    requested += args[0]
                    // The answer holds details only for b, wrapped in Result.Success, with empty
                    // lists and ExtendedNutrients of all zeros.
                    Result.Success(listOf(MealPlanDishDetails(fetched, null, arrayListOf(), emptyList(), emptyList(), ExtendedNutrients(0.0, 0.0, 0.0, 0.0))))
                }
                else -> error("not used: ${method.name}")
            }
        } as UserGoalStore
        // Every analytics dependency comes from recorder with the shared calls list; the
        // TimeProvider is built the same way, so no fixed clock is involved here.
        val calls = mutableListOf<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val analytics = MealPlanAnalytics(
            AnalyticsTracker(
                rec(sdk.management.firebase.AnalyticsManager::class.java),
                rec(sdk.management.firebase.CrashlyticsManager::class.java),
                rec(onesignal.OneSignalManager::class.java),
                rec(analytics5.EventLogger::class.java),
                rec(app.domain.model.TimeProvider::class.java),
                emptySet(),
            ),
            LimitationKeys,
            rec(app.domain.model.TimeProvider::class.java),
        )
        val dispatcher = ActionDispatcher()
        // Filled by the collector below, possibly from another thread, hence CopyOnWriteArrayList.
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // GlobalScope is a delicate coroutines API, hence the opt-in suppression. UNDISPATCHED
        // runs the collector on this thread until its first suspension, so it is already
        // subscribed before loadLikedDishes dispatches anything.
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { sent += it } }
        val middleware = LikedDishMiddlewareImpl(
            LikeDishUseCase(repository),
            DislikeDishUseCase(repository),
            GetCurrentMealPlanUseCase(repository),
            GetMealPlanDishesUseCase(repository),
            analytics,
            dispatcher,
            UiEffectDispatcher(),
        )
        // One day containing only dish a, so a needs no fetch while b does.
        val plan = CurrentMealPlan(LocalDate.of(2026, 1, 1), 2000, MealPlanWithDays("plan", "Plan", arrayListOf(MealPlanDay("day", arrayListOf(inPlan)))))

        // runBlocking returns when loadLikedDishes returns; the dispatched action is awaited
        // separately below.
        runBlocking { middleware.loadLikedDishes(plan) }
        // The deadline is ten seconds ahead.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 10 ms until the collector has received an action. If none arrives before the
        // deadline, the loop ends and the assertion on sent fails instead of hanging.
        while (sent.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)

        // Exactly one saveGoals call, asking only for b; a is taken from the plan rather than
        // fetched.
        assertEquals(listOf(listOf("b")), requested)
        // The restored map pairs each liked id with its number from the history and with the dish
        // found for it. Here a gets 1 and the plan's dish, and b gets 2 and the fetched dish.
        assertEquals(
            listOf(LikedDishEvent.FavoritesRestored(mapOf("a" to LikedDishHistoryEntry(1L, inPlan), "b" to LikedDishHistoryEntry(2L, fetched)))),
            sent,
        )
    }
}
