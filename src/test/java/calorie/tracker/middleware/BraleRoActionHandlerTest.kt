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

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call: ${method.name}")
        } as T

    // ML Kit's client needs the app's registered components, which a unit test has not; the hint
    // path never scans, so the scanner is made without its constructor.
    private fun unscanned(): photo.scanner.BarcodeScanner {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, photo.scanner.BarcodeScanner::class.java) as photo.scanner.BarcodeScanner
    }

    @Test
    fun dismissedBarcodeHintIsStoredAndLoadedHidden() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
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
        val others = CopyOnWriteArrayList<String>()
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
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        val handler = BraleRoActionHandler(
            dispatcher, FeedbackNavigator(NavigationContext(context.resources, DeepLinkNavigator())), analytics, analytics,
            unused<ConnectivityMonitor>(), SearchDishesWithAiUseCase(repository), GetShouldHighlightBraleRoUseCase(repository),
            SaveShouldHighlightBraleRoUseCase(repository), GetShouldShowAiBarcodeHintUseCase(repository),
            SetShouldShowAiBarcodeHintUseCase(repository), SearchDishesByBarcodeUseCase(repository), UiEffectDispatcher(),
            photo.scanner.BitmapFileLoader(), unscanned(), nutrition.MealComponentsCalculator(),
            InvalidateAiImagesCacheUseCase(repository), clock, GetMealTypeLogsUseCase(repository),
            CalorieTrackerDecrementInteractionsUseCase(repository), MealTypeToIntercomValueMapper(), app.text.TextSource(),
            SaveBraleRoImageUseCase(repository),
        )

        handler.onBarcodeHintGotItClicked()
        handler.loadShouldShowAiBarcodeHint()

        assertEquals(false, repository.getShouldShowAiBarcodeHint())
        val hint = CalorieTrackerAction.BraleRoAction.SetShouldShowBarcodeHint(false)
        assertEquals(listOf<ReduxAction>(hint, hint), dispatched.toList())
        collector.cancel()
        db.close()
    }
}
