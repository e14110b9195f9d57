/*
 * Tests the AI meal scanner action handler in two setups: a real repository on an in-memory Room
 * database, and a repository that rejects every call. A helper wires the handler with recording
 * analytics, a throwing connectivity monitor and a barcode scanner made without its constructor.
 * Each test collects dispatched actions from the start and calls handler methods directly. It then
 * checks the actions and, where the repository is real, the stored value. The collector has to be
 * cancelled before runBlocking can return.
 */
package calorie.tracker.middleware

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.calories.CalorieTrackerAnalytics
import app.analytics8.AnalyticsTracker
import app.binding.CalorieTrackerApi
import app.binding.CalorieTrackerRestStore
import app.calorie.goal.*
import app.calories.continuations.CalorieTrackerRepositoryImpl
import app.calories.intercom.MealTypeToIntercomValueMapper
import app.calories.mapper.RemoteMapper
import app.calories2.CalorieTrackerMapper
import app.calories2.CalorieTrackerPreferences
import app.calories2.CalorieTrackerRepositoryContext
import app.calories2.DataClearer
import app.connectivity.contract.ConnectivityMonitor
import app.dalnolor.prefs.DalnoLorPrefs
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.navigation3.FeedbackNavigator
import app.navigation3.NavigationContext
import app.navigation9.DeepLinkNavigator
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.data.calories.local.CalorieTrackerDatabase
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import app.calories.AiSummaryState
import app.calories.CalorieTrackerSearchState
import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import app.calorietracker.domain.PatchDishesRequest
import app.calorietracker.domain.Weight
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.domaincalories.models.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerSyncStatus
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import com.jalvivo.obvibex.reduxcore.calories.LogFoodSource
import java.time.LocalDate
import java.lang.reflect.Proxy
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

/** The AI scanner's barcode hint, once dismissed, stays hidden: the flag is stored and read back as false. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraleRoActionHandlerTest {

    /**
     * Makes a dynamic proxy of interface T whose every method throws AssertionError, so a
     * dependency the tested path must not touch fails the test on first use. T must be an
     * interface, or newProxyInstance throws.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call: ${method.name}")
        } as T

    // ML Kit's client needs the app's registered components, which a unit test has not; the hint
    // path never scans, so the scanner is made without its constructor.
    private fun unscanned(): photo.scanner.BarcodeScanner {
        // Reads the JVM's Unsafe singleton through reflection; the field is private, hence
        // isAccessible.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates the object without running any constructor or field
        // initializer, so all its fields hold default values.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, photo.scanner.BarcodeScanner::class.java) as photo.scanner.BarcodeScanner
    }

    /** The handler over [repository], dispatching to [dispatcher]; its analytics calls are recorded and dropped. */
    private fun handler(dispatcher: ActionDispatcher, repository: CalorieTrackerRepository): BraleRoActionHandler {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Calls from every analytics recorder go here and are never read; the concurrent list
        // accepts appends from any thread.
        val others = CopyOnWriteArrayList<String>()
        // Every clock method answers 0L, so only methods that return a number work; one returning
        // a date or offset would throw ClassCastException at the caller.
        val clock = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L } as TimeProvider
        val analytics = CalorieTrackerAnalytics(
            AnalyticsTracker(
                recorder(sdk.management.firebase.AnalyticsManager::class.java, others),
                recorder(sdk.management.firebase.CrashlyticsManager::class.java, others),
                recorder(onesignal.OneSignalManager::class.java, others),
                recorder(analytics5.EventLogger::class.java, others),
                clock,
                emptySet(),
            )
        )
        // The same analytics object fills two parameters. Every use case wraps the one repository
        // passed in, so a change made through one use case is seen by the others.
        return BraleRoActionHandler(
            dispatcher, FeedbackNavigator(NavigationContext(context.resources, DeepLinkNavigator())), analytics, analytics,
            unused<ConnectivityMonitor>(), SearchDishesWithAiUseCase(repository), GetShouldHighlightBraleRoUseCase(repository),
            SaveShouldHighlightBraleRoUseCase(repository), GetShouldShowAiBarcodeHintUseCase(repository),
            SetShouldShowAiBarcodeHintUseCase(repository), SearchDishesByBarcodeUseCase(repository), UiEffectDispatcher(),
            photo.scanner.BitmapFileLoader(), unscanned(), nutrition.MealComponentsCalculator(),
            InvalidateAiImagesCacheUseCase(repository), clock, GetMealTypeLogsUseCase(repository),
            CalorieTrackerDecrementInteractionsUseCase(repository), MealTypeToIntercomValueMapper(), app.text.TextSource(),
            SaveBraleRoImageUseCase(repository),
        )
    }

    @Test
    fun dismissedBarcodeHintIsStoredAndLoadedHidden() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // An in-memory database starts empty for each test and is dropped when it is closed at the
        // end.
        val db = Room.inMemoryDatabaseBuilder(context, CalorieTrackerDatabase::class.java).build()
        // Only the database and preferences are real here; time, the remote API and DalnoLorPrefs
        // throw on any call, so the hint path must stay local.
        val repository = CalorieTrackerRepositoryImpl(
            DataClearer(context),
            CalorieTrackerRepositoryContext(db, unused<TimeProvider>()),
            CalorieTrackerRestStore(unused<CalorieTrackerApi>()),
            CalorieTrackerPreferences(context),
            unused<DalnoLorPrefs>(),
            RemoteMapper(),
            CalorieTrackerMapper,
        )
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined with UNDISPATCHED starts collecting immediately on this thread, before any
        // handler call, so every dispatched action is recorded in order.
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        val handler = handler(dispatcher, repository)

        // Dismissing comes first so that the load which follows reads back the stored flag.
        handler.onBarcodeHintGotItClicked()
        handler.loadShouldShowAiBarcodeHint()

        // Reads the repository directly, proving the flag was persisted and not only dispatched.
        assertEquals(false, repository.getShouldShowAiBarcodeHint())
        val hint = CalorieTrackerAction.BraleRoAction.SetShouldShowBarcodeHint(false)
        // Two equal actions: one from the dismiss, and one from the load that read false back.
        assertEquals(listOf<ReduxAction>(hint, hint), dispatched.toList())
        // runBlocking waits for its child coroutines, so the collector must be cancelled for the
        // test to end.
        collector.cancel()
        db.close()
    }

    // Saving a summary opened without food-score metadata threw after ShowLoading, so the edit was never patched.
    @Test
    fun savingSummaryWithoutFoodScoreMetadataStillPatches() = runBlocking {
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        // A summary dish with a 100 g amount worth 200 kcal; its string field matches the entry id
        // log-1.
        val rice = CalorieTrackerAiSummaryDish(3, "Rice", "", 1.0, 28.0, 3.0, Weight(100.0), Calories(200.0), true, DishType.SOLID, Weight(100.0), "log-1", null)
        // The logged entry for dish 3 at 200 kcal; its id and dish id match the summary dish.
        val entry = CalorieTrackerEntry.Dish("log-1", LocalDate.of(2026, 1, 5), CalorieTrackerMealType.LUNCH, 0L, Calories(200.0), 3, null)
        // The AI summary is opened from the food score, while FoodScoreState has null metadata and
        // NoData status; this is the case the test covers.
        val state = CalorieTrackerState.Loaded(
            CalorieTrackerViewSource.TODAY, listOf(entry), emptyMap(), emptyMap(),
            CalorieTrackerSearchState(aiSummaryState = AiSummaryState(AiSummarySource.FOOD_SCORE, CalorieTrackerMealType.LUNCH, listOf(rice), listOf(rice))),
            null, CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, null, CuisineType.ENGLISH,
            CalorieTrackerSyncStatus.SYNC_SUCCESS, false, emptyMap(), emptyMap(), FoodScoreState(null, FoodScoreState.Status.NoData),
        )

        // Saving must not touch the repository, since any call on it throws; the patch can only
        // come out as a dispatched action.
        handler(dispatcher, unused()).saveAiSummaryChanges(state, listOf(rice.copy(amount = Weight(150.0))))

        // Worked number: 200 kcal for 100 g, scaled to 150 g, gives 200 × 150 / 100 = 300 kcal.
        val patch = PatchDishesRequest(updateDishes = listOf(entry.copy(amountConsumed = Calories(300.0))))
        // Only the last action is checked; ShowLoading and any other earlier actions are not.
        assertEquals(CalorieAction.DishLog.Patch(patch, LogFoodSource.AI_SUMMARY_UPDATE_ALL), dispatched.last())
        collector.cancel()
    }
}
