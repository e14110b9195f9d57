package calorie.tracker.middleware

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.calories.FoodScoreAnalytics
import app.analytics8.AnalyticsTracker
import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase
import app.calorie.goal.GetFoodScoreDetailsUseCase
import app.calories.CalorieTrackerSearchState
import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.navigation3.FeedbackNavigator
import app.navigation3.NavigationContext
import app.navigation9.DeepLinkNavigator
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails
import com.jalvivo.obvibex.domaincalories.models.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerSyncStatus
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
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

/** Loading a food score asks the repository for the opened meal's log ids and the calorie goal, and hands the details to the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodScoreMiddlewareImplTest {

    @Test
    fun loadedScoreDetailsAreDispatchedWithTheOpenedMeal() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val details = FoodScoreDetails(
            72, 300.0, 40.0, 10.0, 15.0,
            FoodScoreDetails.MacroLevels(
                FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.OPTIMAL, 50),
                FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.LOW, 20),
                FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.HIGH, 30),
            ),
            FoodScoreDetails.Insights(emptyList(), emptyList()),
        )
        val requests = CopyOnWriteArrayList<String>()
        val repository = Proxy.newProxyInstance(
            CalorieTrackerRepository::class.java.classLoader, arrayOf(CalorieTrackerRepository::class.java),
        ) { _, method, args ->
            require(method.name == "getFoodScore" || method.name == "saveRatings") { "unexpected call: ${method.name}" }
            requests += "${method.name} ${args[0]} ${args[1]}"
            Result.Success(details)
        } as CalorieTrackerRepository
        val others = CopyOnWriteArrayList<String>()
        val clock = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L } as TimeProvider
        val analytics = AnalyticsTracker(
            recorder(sdk.management.firebase.AnalyticsManager::class.java, others),
            recorder(sdk.management.firebase.CrashlyticsManager::class.java, others),
            recorder(onesignal.OneSignalManager::class.java, others),
            recorder(analytics5.EventLogger::class.java, others),
            clock,
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        val middleware = FoodScoreMiddlewareImpl(
            dispatcher,
            UiEffectDispatcher(),
            FeedbackNavigator(NavigationContext(context.resources, DeepLinkNavigator())),
            GetFoodScoreDetailsUseCase(repository),
            CalorieTrackerShouldShowFeedbackUseCase(repository),
            FoodScoreAnalytics(analytics),
            NetworkErrorMapper(),
        )
        val lunch = CalorieTrackerEntry.Dish("log-1", LocalDate.of(2026, 1, 5), CalorieTrackerMealType.LUNCH, 0L, Calories(300.0), 1, null)
        val metadata = FoodScoreState.FoodScoreMetadata(
            listOf(lunch), CalorieTrackerMealType.LUNCH, "", FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_MAIN,
        )
        val state = CalorieTrackerState.Loaded(
            CalorieTrackerViewSource.TODAY, listOf(lunch), emptyMap(), emptyMap(), CalorieTrackerSearchState(), null,
            CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, Calories(1800.0), CuisineType.ENGLISH,
            CalorieTrackerSyncStatus.SYNC_SUCCESS, false, emptyMap(), emptyMap(), FoodScoreState(metadata, FoodScoreState.Status.Loading),
        )

        middleware.loadFoodScoreDetails(false, null, state)

        assertEquals("[log-1] 1800.0", requests.last().substringAfter(' '))
        assertEquals(
            listOf<ReduxAction>(CalorieTrackerAction.FoodScoreAction.FoodScoreDetailsLoadingSucceed(details, metadata)),
            dispatched.toList(),
        )
        collector.cancel()
    }
}
