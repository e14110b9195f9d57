/*
 * Wires the calorie tracker settings middleware to a real repository on an in-memory Room database
 * with recording analytics, then calls saveMacrosGoal once. The check has three parts: exactly one
 * UpdateMacros action reaches the store, the repository reads the new goal back, and a Firebase
 * event for the save carries the carbs change. Time, the remote API and DalnoLorPrefs are proxies
 * that throw on any call, so saving must stay local.
 */
package calorie.tracker.middleware

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.calories.CalorieTrackerAnalytics
import app.analytics8.AnalyticsTracker
import app.binding.CalorieTrackerApi
import app.binding.CalorieTrackerRestStore
import app.calorie.goal.CalorieTrackerRestoreDefaultsUseCase
import app.calorie.goal.ClearCalorieTrackerMacrosUseCase
import app.calorie.goal.LoadCalorieTrackerMacrosUseCase
import app.calorie.goal.SaveCalorieGoalUseCase
import app.calorie.goal.SaveCalorieTrackerMacrosUseCase
import app.calorie.goal.SaveCalorieUnitUseCase
import app.calorie.goal.SetCuisineTypeUseCase
import app.calories.continuations.CalorieTrackerRepositoryImpl
import app.calories.mapper.RemoteMapper
import app.calories2.CalorieTrackerMapper
import app.calories2.CalorieTrackerPreferences
import app.calories2.CalorieTrackerRepositoryContext
import app.calories2.DataClearer
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.dalnolor.prefs.DalnoLorPrefs
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.navigation3.FeedbackNavigator
import app.navigation3.NavigationContext
import app.navigation9.DeepLinkNavigator
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.data.calories.local.CalorieTrackerDatabase
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder

/** The store's macros save (saveMacrosGoal) reaches the settings handler: event, store update, stored goal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalorieTrackerSettingsMiddlewareImplTest {

    /**
     * A proxy of interface T whose every method throws AssertionError, marking a dependency the
     * saving path must not use.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call: ${method.name}")
        } as T

    @Test
    fun savedMacrosAreTrackedPushedToTheStoreAndStored() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A fresh, empty database for each test, closed at the end.
        val db = Room.inMemoryDatabaseBuilder(context, CalorieTrackerDatabase::class.java).build()
        val repository = CalorieTrackerRepositoryImpl(
            DataClearer(context),
            CalorieTrackerRepositoryContext(db, unused<TimeProvider>()),
            CalorieTrackerRestStore(unused<CalorieTrackerApi>()),
            CalorieTrackerPreferences(context),
            unused<DalnoLorPrefs>(),
            RemoteMapper(),
            CalorieTrackerMapper,
        )
        // Firebase analytics calls land here and are searched below; every other recorder writes
        // to the unchecked list.
        val firebase = CopyOnWriteArrayList<String>()
        val others = CopyOnWriteArrayList<String>()
        // Every clock method answers 0L; a method with a non-numeric return type would fail the
        // cast.
        val clock = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L } as TimeProvider
        val analytics = AnalyticsTracker(
            recorder(sdk.management.firebase.AnalyticsManager::class.java, firebase),
            recorder(sdk.management.firebase.CrashlyticsManager::class.java, others),
            recorder(onesignal.OneSignalManager::class.java, others),
            recorder(analytics5.EventLogger::class.java, others),
            clock,
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Collects from before the save, on this thread, so the single dispatched action is
        // caught.
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        val middleware = CalorieTrackerSettingsMiddlewareImpl(
            dispatcher,
            UiEffectDispatcher(),
            LoadCalorieTrackerMacrosUseCase(repository),
            SaveCalorieTrackerMacrosUseCase(repository),
            SaveCalorieGoalUseCase(repository),
            SaveCalorieUnitUseCase(repository),
            CalorieTrackerRestoreDefaultsUseCase(repository),
            ClearCalorieTrackerMacrosUseCase(repository),
            FeedbackNavigator(NavigationContext(context.resources, DeepLinkNavigator())),
            CalorieTrackerAnalytics(analytics),
            SetCuisineTypeUseCase(repository),
        )
        // The three values sum to 100.
        val goal = CalorieTrackerMacrosGoal(carbs = 50, fat = 20, protein = 30)

        // The first goal is the one saved and the second is what it is compared with: carbs of 50
        // against 40 give the carbs_delta_pct=10 checked below.
        middleware.saveMacrosGoal(goal, CalorieTrackerMacrosGoal(carbs = 40, fat = 30, protein = 30))

        assertEquals(listOf<ReduxAction>(CalorieTrackerAction.UpdateMacros(goal)), dispatched.toList())
        // Read back through the same repository, so the goal must be persisted, not only
        // dispatched.
        assertEquals(goal, repository.getMacrosGoal())
        // The recorded list serves as the failure message, so a miss shows every Firebase event;
        // the matching event may also carry other parameters.
        assertTrue(firebase.toString(), firebase.any { it.startsWith("logEvent [macros_settings_save_tap") && "carbs_delta_pct=10" in it })
        collector.cancel()
        // Cancelling the collector first lets runBlocking finish; then the database is closed.
        db.close()
    }
}
