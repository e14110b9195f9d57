/*
 * Runs the calorie tracker effects' portion import on a proxied repository and clock, then checks
 * what is saved and dispatched. The repository answers only addFoodToDiary and mergeMeals,
 * recording each list given to mergeMeals, and throws on any other call. A loaded state holds one
 * dish under id 7, so the portion's calories can be computed from it. The test reads the single
 * merged entry and expects the store to receive that same entry in its success action.
 */
package calorie.tracker.middleware

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.calories.CalorieTrackerAnalytics
import app.analytics8.AnalyticsTracker
import app.calorie.goal.CalorieTrackerIncrementInteractionsUseCase
import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase
import app.calorie.goal.GetCalorieTrackerLogUseCase
import app.calorie.goal.GetCalorieTrackerMealUseCase
import app.calorie.goal.GetCuisineTypeUseCase
import app.calorie.goal.GetMealTypeLogsUseCase
import app.calorie.goal.GetMealsByIdsUseCase
import app.calorie.goal.GetRecentLoggedDishesUseCase
import app.calorie.goal.LoadCalorieGoalUseCase
import app.calorie.goal.LoadCalorieHistoryUseCase
import app.calorie.goal.LoadCalorieTrackerAggregatedHistoryUseCase
import app.calorie.goal.LoadCalorieTrackerHistoryRangeUseCase
import app.calorie.goal.LoadCalorieTrackerHistoryUseCase
import app.calorie.goal.LoadCalorieTrackerMacrosUseCase
import app.calorie.goal.LoadCalorieUnitUseCase
import app.calorie.goal.SaveDishLogsUseCase
import app.calorie.goal.SaveDishPortionUseCase
import app.calorie.goal.SaveImageRequestUseCase
import app.calorie.goal.SearchDishesByBarcodeUseCase
import app.calorie.goal.SearchRecipesByCuisineUseCase
import app.calorie.goal.UpdateFoodLogUseCase
import app.calorie.goal.UpdateFoodLogsUseCase
import app.calories.CalorieTrackerSearchState
import app.calories.intercom.MealTypeToIntercomValueMapper
import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import app.calorietracker.domain.Weight
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocaleInfo
import app.navigation3.FeedbackNavigator
import app.navigation3.NavigationContext
import app.navigation9.DeepLinkNavigator
import app.redux.ActionDispatcher
import app.text.TextSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLogAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerSyncStatus
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import com.jalvivo.obvibex.reduxcore.calories.LogFoodSource
import healthconnect.banner.HealthConnectBannerTypeProvider
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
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

/** Logging the picked portions to a meal (the store's LogDishes) saves them as new diary entries of today and reports success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalorieTrackerEffectsTest {

    @Test
    fun pickedPortionsAreSavedAsTodaysEntries() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val saved = CopyOnWriteArrayList<List<*>>()
        // Any repository method other than the two answered here raises an error inside the proxy,
        // failing whichever use case reached it.
        val repository = Proxy.newProxyInstance(
            CalorieTrackerRepository::class.java.classLoader, arrayOf(CalorieTrackerRepository::class.java),
        ) { _, method, args ->
            when (method.name) {
                "addFoodToDiary" -> Result.Success(Unit)
                "mergeMeals" -> { saved += args[0] as List<*>; Result.Success(Unit) }
                else -> error("unexpected call: ${method.name}")
            }
        } as CalorieTrackerRepository
        val today = LocalDate.of(2026, 1, 5)
        // getLocalDate gives the fixed day and every other method answers 1000L, so any other
        // date-returning method would fail the cast.
        val clock = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, method, _ ->
            if (method.name == "getLocalDate") today else 1_000L
        } as TimeProvider
        val others = CopyOnWriteArrayList<String>()
        val tracker = AnalyticsTracker(
            recorder(sdk.management.firebase.AnalyticsManager::class.java, others),
            recorder(sdk.management.firebase.CrashlyticsManager::class.java, others),
            recorder(onesignal.OneSignalManager::class.java, others),
            recorder(analytics5.EventLogger::class.java, others),
            clock,
            emptySet(),
        )
        // One proxy implements both interfaces, so it can fill the LocaleInfo parameter and, after
        // a cast, the cuisine use case's LocalizedStrings; every call on it answers null.
        val locale = Proxy.newProxyInstance(LocaleInfo::class.java.classLoader, arrayOf(LocaleInfo::class.java, app.locale.formatting.LocalizedStrings::class.java)) { _, _, _ -> null } as LocaleInfo
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Starts collecting on this thread before the effects run, so indexes 1 and 2 below match
        // the dispatch order.
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        // Every use case wraps the proxy repository, so only the import path's own two calls can
        // succeed.
        val effects = CalorieTrackerEffects(
            dispatcher, clock,
            LoadCalorieTrackerAggregatedHistoryUseCase(repository), LoadCalorieTrackerHistoryUseCase(repository),
            LoadCalorieTrackerMacrosUseCase(repository), LoadCalorieUnitUseCase(repository), LoadCalorieGoalUseCase(repository),
            FeedbackNavigator(NavigationContext(context.resources, DeepLinkNavigator())), CalorieTrackerAnalytics(tracker),
            SearchRecipesByCuisineUseCase(repository), SearchDishesByBarcodeUseCase(repository), GetCalorieTrackerMealUseCase(repository),
            GetMealsByIdsUseCase(repository), usecases.GetAiScannerImageRecordsUseCase(repository), UiEffectDispatcher(), TextSource(),
            GetCalorieTrackerLogUseCase(repository), UpdateFoodLogsUseCase(repository), SaveDishPortionUseCase(repository),
            UpdateFoodLogUseCase(repository), LoadCalorieHistoryUseCase(repository), LoadCalorieTrackerHistoryRangeUseCase(repository),
            GetRecentLoggedDishesUseCase(repository), GetCuisineTypeUseCase(repository, locale as app.locale.formatting.LocalizedStrings), SaveImageRequestUseCase(repository),
            CalorieTrackerIncrementInteractionsUseCase(repository), CalorieTrackerShouldShowFeedbackUseCase(repository),
            GetMealTypeLogsUseCase(repository), MealTypeToIntercomValueMapper(), SaveDishLogsUseCase(repository),
            HealthConnectBannerTypeProvider(), locale,
        )
        // 200 kcal per 100 g; one and a half portions of it.
        val oats = CalorieTrackerDish(7, "Oats", "", 5.0, 60.0, 12.0, Weight(100.0), Calories(200.0), emptySet(), true, DishType.SOLID, null)
        // Today's view with no entries yet and the oats dish loaded under id 7, which the portion
        // refers to.
        val state = CalorieTrackerState.Loaded(
            CalorieTrackerViewSource.TODAY, emptyList(), mapOf(7 to oats), emptyMap(), CalorieTrackerSearchState(), null,
            CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, null, CuisineType.ENGLISH,
            CalorieTrackerSyncStatus.SYNC_SUCCESS, false, emptyMap(), emptyMap(), FoodScoreState(null, FoodScoreState.Status.NoData),
        )

        // One portion of dish 7 at 1.5, with its middle field null, logged to lunch from search.
        effects.importBarcodeHistory(listOf(CalorieTrackerDishPortion(7, null, 1.5)), CalorieTrackerMealType.LUNCH, state, LogFoodSource.SEARCH, false)

        // Calling single() twice asserts exactly one mergeMeals call, carrying exactly one entry.
        val entry = saved.single().single() as CalorieTrackerEntry.Dish
        // Worked number: 1.5 portions of 100 g at 200 kcal gives 1.5 × 200 = 300 kcal; the date is
        // the clock's fixed day.
        assertEquals(listOf(today, CalorieTrackerMealType.LUNCH, Calories(300.0), 7), listOf(entry.date, entry.mealType, entry.amountConsumed, entry.dishId))
        // Index 0 is not checked; the logging flag is switched off before success is reported.
        assertEquals(DishLogAction.SetLoggingInProgress(false), dispatched[1])
        // The success action must carry the very entry that was merged, as its only new dish.
        assertEquals(DishLogAction.PatchDishesSucceed(app.calorietracker.domain.PatchDishesRequest(newDishes = listOf(entry))), dispatched[2])
        // Cancelled so that runBlocking, which waits on its children, can return.
        collector.cancel()
    }
}
