/*
 * Runs the calorie tracker's food diary through a GlobalStateMachine built here on the test
 * component's action dispatcher, with no-op middleware, logging and effects and an unconfined
 * coroutine scope. Each step dispatches an action on that shared dispatcher and idles the main
 * looper. The view model is built afterwards by its factory around this store, and its stateFlow
 * value is read at once. Where the store changes through the screen's own effect or click,
 * awaitLoaded polls the store's latest state instead.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import app.calorie.lambdas.CalorieTrackerViewModelFactory
import app.calorie.lambdas.CalorieTrackerViewStateMapperFactory
import app.calorietracker.domain.CalorieTrackerAggregatedHistory
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import app.calorietracker.domain.Weight
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.connectivity.contract.LabelProvider
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.testAppComponent
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLogAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import fitness.FitnessLevel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.UserAction
import redux.Middleware
import redux.ReduxAction
import store.GlobalReducer
import user.User2
import user.UserAccount

/**
 * The food diary on the calorie tracker screen, through the app's store and the view model the
 * fragment's injector builds: the diary loaded and a food logged show in the ring and its meal, the
 * screen draws them and reports its view, and tapping the food opens it for editing in the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalorieTrackerScreenStateTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    /**
     * The date given to every entry the tests log.
     */
    private val today = LocalDate.now()

    // 250 kcal per 100 g.
    private val oats = CalorieTrackerDish(7, "Oats", "Mill", 7.0, 60.0, 13.0, Weight(100.0), Calories(250.0), emptySet(), true, DishType.SOLID, null)
    /**
     * Sent with UserAvailable before any diary action; the account is anonymous.
     */
    private val user = User2(
        1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
        TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
        0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
    )

    /**
     * The store shares the component's action dispatcher, so actions sent through
     * component.actionDispatcherProvider reach its reducer; the unconfined scope runs that work on
     * the dispatching thread until its first suspension.
     */
    private val store = GlobalStateMachine(
        object : Middleware {},
        object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
        GlobalReducer(),
        component.actionDispatcherProvider.get(),
        CoroutineScope(Job() + Dispatchers.Unconfined),
        InitialStateProvider(
            NoOpCallbacks(),
            object : FeatureGate { override val isPreview = false; override fun isActive() = false },
            BluetoothHelper(context),
            SensorStatusProvider(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager),
            ClockImpl(NullableTimestamp()),
            AppStandbyBucketProvider(context),
            object : LabelProvider { override val label = "" },
        ),
        NoOpCallbacks(),
        { false },
        object : StoreLogger { override fun logMessage(message: () -> String) {}; override fun logError(throwable: Throwable) {} },
        object : EffectHandler<GlobalState, ReduxAction> {
            // The effect handler ignores every state and transition, so only reductions change the
            // state.
            override suspend fun onStateChanged(state: GlobalState) {}
            override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
        },
    ).also { it.state } // the store reduces actions once its state is read, as at the app's start

    /** The view model as CalorieTrackerFragmentFactory builds it for the fragment. */
    private fun viewModel() = CalorieTrackerViewModelFactory(
        DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) },
        CalorieTrackerViewStateMapperFactory(component.actionDispatcherProvider, component.connectivityProvider2),
    ).get()

    /**
     * runBlocking waits for dispatch to return, then idling the main looper runs anything the
     * reduction posted there.
     */
    private fun dispatch(action: ReduxAction) {
        runBlocking { component.actionDispatcherProvider.get().dispatch(action) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles the main looper until [done] holds for the tracker's state (10 s at most). */
    private fun awaitLoaded(done: (CalorieTrackerState.Loaded) -> Boolean) {
        // Ten seconds of wall-clock time; on timeout the loop just ends and the assertions after
        // it report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            // idleFor advances the main looper's clock by 20 ms, so delayed tasks become due as
            // well.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // replayCache.first() is the state the store last emitted; the cast throws if the
            // tracker is not Loaded at that point.
            if (done(store.state.replayCache.first().calorieTrackerState as CalorieTrackerState.Loaded)) return
            // Gives work on other threads time to reach the store before the next check.
            Thread.sleep(10)
        } while (System.currentTimeMillis() < deadline)
    }

    /**
     * The user must be known first; the history then holds oats as its only dish, with a 50/20/30
     * macro goal, kcal units and no other entries.
     */
    private fun loadDiary() {
        dispatch(UserAction.UserAvailable(user))
        dispatch(
            CalorieTrackerAction.LocalHistoryLoaded(
                CalorieTrackerAggregatedHistory(emptyList(), emptyList(), listOf(oats), emptyList()),
                CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, CuisineType.ENGLISH, null, emptyMap(),
            ),
        )
    }

    @Test
    fun aLoggedFoodShowsInItsMealAndOpensForEditing() {
        // The diary is loaded before logging, since the second test shows that an entry sent
        // earlier is not kept.
        loadDiary()
        // 120 g of oats logged for lunch: 300 kcal.
        dispatch(DishLogAction.LogDishesSucceed(listOf(CalorieTrackerEntry.Dish("entry-1", today, CalorieTrackerMealType.LUNCH, 0L, Calories(300.0), 7, null))))

        // A new view model built after the actions already sees the loaded state; the cast fails
        // if it is still Loading.
        val shown = viewModel().stateFlow.value as CalorieTrackerViewState.LoadedState
        // 300 is the logged entry's own calories, the day's only food.
        assertEquals(300, shown.consumedCalories)
        val lunch = shown.mealSections.single { it.mealType == CalorieTrackerMealType.LUNCH }
        // The entry's dish id 7 is the oats dish's id, which gives the row its name; the label is
        // the entry's 300 in kcal.
        assertEquals(listOf(CalorieTrackerViewState.LoadedState.FoodItem("entry-1", "Oats", "300 kcal")), lunch.foodItems)
        // Every other meal section exists but stays empty.
        assertTrue(shown.mealSections.filter { it != lunch }.all { it.foodItems.isEmpty() })

        // The fragment's screen draws this state; opening it reports the view from its source.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Composes the same state the view model produced, with TODAY as the source.
        activity.setContent { CalorieTrackerScreen(shown, CalorieTrackerViewSource.TODAY) }
        shadowOf(Looper.getMainLooper()).idle()
        // The screen's first-composition effect, run here as well: after some other suites in the same JVM, Compose's
        // effects no longer run under Robolectric (the effect class is what the screen launches).
        runBlocking { app.calorie.lambdas.ModifiedCalorieTrackerEffect(shown, CalorieTrackerViewSource.TODAY)(this) }
        // Waits until the reported view source has been reduced into the store.
        awaitLoaded { it.viewSource == CalorieTrackerViewSource.TODAY }
        // A nonzero height shows the window was laid out with the screen in it.
        assertTrue(activity.window.decorView.height > 0)
        assertEquals(CalorieTrackerViewSource.TODAY, (store.state.replayCache.first().calorieTrackerState as CalorieTrackerState.Loaded).viewSource)

        // The click handler suspends, so runBlocking waits for it to send its action.
        runBlocking { shown.onFoodClick(lunch.foodItems.single()) }
        // The edit state does not appear at once; the wait ends as soon as the store holds one.
        awaitLoaded { it.editMealState != null }

        // The !! throws if the wait above ran out without an edit state.
        val edited = (store.state.replayCache.first().calorieTrackerState as CalorieTrackerState.Loaded).editMealState!!
        // The edit must show the oats dish, come from history and point to the logged entry's id.
        assertEquals(listOf<Any?>("Oats", EditMealType.EDIT_HISTORY, "entry-1"), listOf(edited.dish.name, edited.editMealType, edited.recordId))
    }

    @Test
    fun nothingLoggedBeforeTheDiaryLoadsAndARemovedFoodLeavesItsMeal() {
        // A 250 kcal dinner entry for oats, sent twice: once before the diary loads and once
        // after.
        val entry = CalorieTrackerEntry.Dish("entry-1", today, CalorieTrackerMealType.DINNER, 0L, Calories(250.0), 7, null)
        // Only the user is known here; no diary history has been loaded yet.
        dispatch(UserAction.UserAvailable(user))
        // The tracker takes no entry before its diary has loaded: the screen keeps its placeholder.
        dispatch(DishLogAction.LogDishesSucceed(listOf(entry)))
        // The early entry leaves the view in Loading.
        assertTrue(viewModel().stateFlow.value is CalorieTrackerViewState.Loading)

        loadDiary()
        // Sent again once the diary is loaded; the removal that follows must take it back out.
        dispatch(DishLogAction.LogDishesSucceed(listOf(entry)))
        dispatch(DishLogAction.RemoveLoggedDishSucceed(entry))

        val shown = viewModel().stateFlow.value as CalorieTrackerViewState.LoadedState
        // After the removal nothing counts toward the day: 0 kcal and no food rows in any meal.
        assertEquals(0, shown.consumedCalories)
        assertTrue(shown.mealSections.all { it.foodItems.isEmpty() })
    }
}
