/*
 * Tests the food score middleware with proxied repositories and recording analytics. One test
 * loads score details for a meal opened from the main tracker. It checks both what the repository
 * was asked and the single success action. The other test opens a scored meal with a 0 kcal drink
 * for editing, against a repository that throws on any call, and expects the summary to keep the
 * dish's own amount. One helper builds the middleware and another builds today's loaded state
 * around one entry.
 */
package calorie.tracker.middleware

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.calories.FoodScoreAnalytics
import app.analytics8.AnalyticsTracker
import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase
import app.calorie.goal.GetFoodScoreDetailsUseCase
import app.calories.CalorieTrackerSearchState
import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import app.calorietracker.domain.Weight
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.navigation3.FeedbackNavigator
import app.navigation3.NavigationContext
import app.navigation9.DeepLinkNavigator
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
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

    /**
     * Returned by every repository call in the first test, and compared by equality in the
     * dispatched action.
     */
    private val details = FoodScoreDetails(
        72, 300.0, 40.0, 10.0, 15.0,
        FoodScoreDetails.MacroLevels(
            FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.OPTIMAL, 50),
            FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.LOW, 20),
            FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.HIGH, 30),
        ),
        FoodScoreDetails.Insights(emptyList(), emptyList()),
    )

    /** The middleware over [repository], dispatching to [dispatcher]; its analytics calls are recorded and dropped. */
    private fun middleware(dispatcher: ActionDispatcher, repository: CalorieTrackerRepository): FoodScoreMiddlewareImpl {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val others = CopyOnWriteArrayList<String>()
        // Every clock method answers 0L, so only methods with a numeric return type work.
        val clock = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L } as TimeProvider
        val analytics = AnalyticsTracker(
            recorder(sdk.management.firebase.AnalyticsManager::class.java, others),
            recorder(sdk.management.firebase.CrashlyticsManager::class.java, others),
            recorder(onesignal.OneSignalManager::class.java, others),
            recorder(analytics5.EventLogger::class.java, others),
            clock,
            emptySet(),
        )
        // Only the dispatcher and repository vary between tests; every other collaborator is built
        // fresh here.
        return FoodScoreMiddlewareImpl(
            dispatcher,
            UiEffectDispatcher(),
            FeedbackNavigator(NavigationContext(context.resources, DeepLinkNavigator())),
            GetFoodScoreDetailsUseCase(repository),
            CalorieTrackerShouldShowFeedbackUseCase(repository),
            FoodScoreAnalytics(analytics),
            NetworkErrorMapper(),
        )
    }

    /** Today's tracker with the one logged [entry], the loaded [dishes] and the food score state. */
    private fun loaded(entry: CalorieTrackerEntry.Dish, dishes: Map<Int, CalorieTrackerDish>, foodScore: FoodScoreState) = CalorieTrackerState.Loaded(
        CalorieTrackerViewSource.TODAY, listOf(entry), dishes, emptyMap(), CalorieTrackerSearchState(), null,
        CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, Calories(1800.0), CuisineType.ENGLISH,
        CalorieTrackerSyncStatus.SYNC_SUCCESS, false, emptyMap(), emptyMap(), foodScore,
    )

    @Test
    fun loadedScoreDetailsAreDispatchedWithTheOpenedMeal() = runBlocking {
        val requests = CopyOnWriteArrayList<String>()
        // Only getFoodScore and saveRatings are allowed; any other method fails require with
        // IllegalArgumentException.
        val repository = Proxy.newProxyInstance(
            CalorieTrackerRepository::class.java.classLoader, arrayOf(CalorieTrackerRepository::class.java),
        ) { _, method, args ->
            require(method.name == "getFoodScore" || method.name == "saveRatings") { "unexpected call: ${method.name}" }
            // Records the method name and the first two arguments; a call with fewer than two
            // arguments would throw an index error.
            requests += "${method.name} ${args[0]} ${args[1]}"
            // Both allowed methods answer with the same details.
            Result.Success(details)
        } as CalorieTrackerRepository
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        val middleware = middleware(dispatcher, repository)
        // The meal's single entry: id log-1, 300 kcal.
        val lunch = CalorieTrackerEntry.Dish("log-1", LocalDate.of(2026, 1, 5), CalorieTrackerMealType.LUNCH, 0L, Calories(300.0), 1, null)
        val metadata = FoodScoreState.FoodScoreMetadata(
            listOf(lunch), CalorieTrackerMealType.LUNCH, "", FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_MAIN,
        )
        // Status is Loading, with metadata naming the lunch entry; loaded() sets the calorie goal
        // to 1800.
        val state = loaded(lunch, emptyMap(), FoodScoreState(metadata, FoodScoreState.Status.Loading))

        middleware.loadFoodScoreDetails(false, null, state)

        // The method name is cut off; what remains is the list of entry ids from the metadata and
        // the 1800 kcal goal from the state.
        assertEquals("[log-1] 1800.0", requests.last().substringAfter(' '))
        // Exactly one action, pairing the returned details with the metadata the request was made
        // for.
        assertEquals(
            listOf<ReduxAction>(CalorieTrackerAction.FoodScoreAction.FoodScoreDetailsLoadingSucceed(details, metadata)),
            dispatched.toList(),
        )
        // runBlocking waits for its children, so the collector is cancelled to let the test
        // return.
        collector.cancel()
    }

    // A 0 kcal dish gave back a NaN weight (0 / 0) when its food score was opened for editing.
    @Test
    fun editingAScoreWithAZeroCalorieDishKeepsItsDefaultAmount() = runBlocking {
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        // A 0 kcal drink whose default amount is 250.
        val water = CalorieTrackerDish(7, "Water", "", 0.0, 0.0, 0.0, Weight(250.0), Calories(0.0), emptySet(), true, DishType.LIQUID, null)
        // The logged entry consumed 0 kcal of dish 7, so scaling by consumed calories over dish
        // calories would divide zero by zero.
        val drink = CalorieTrackerEntry.Dish("log-1", LocalDate.of(2026, 1, 5), CalorieTrackerMealType.LUNCH, 0L, Calories(0.0), 7, null)
        val metadata = FoodScoreState.FoodScoreMetadata(
            listOf(drink), CalorieTrackerMealType.LUNCH, "", FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_MAIN,
        )
        // An already loaded score that lists the drink entry.
        val score = FoodScoreState.Status.Loaded(details, listOf(drink), "", CalorieTrackerMealType.LUNCH)

        // Editing must not reach the repository; every call on this one throws.
        middleware(dispatcher, Proxy.newProxyInstance(
            CalorieTrackerRepository::class.java.classLoader, arrayOf(CalorieTrackerRepository::class.java),
        ) { _, method, _ -> throw AssertionError("unexpected call: ${method.name}") } as CalorieTrackerRepository)
            .onEditFoodClick(loaded(drink, mapOf(7 to water), FoodScoreState(metadata, score)))

        // Opening the summary must be the only action dispatched.
        val summary = dispatched.single() as CalorieTrackerAction.DishAction.OpenAiSummary
        // The dish's own 250 stays as the amount.
        assertEquals(Weight(250.0), summary.dishes.single().amount)
        collector.cancel()
    }
}
