/*
 * Builds a GlobalStateMachine of its own over GlobalReducer and the component's action dispatcher,
 * with do-nothing hooks and an Unconfined scope, and records every action sent on that dispatcher
 * in order. The view model is built anew after each dispatch, through MealPlanViewModelFactory
 * over a LoadedStateFactory. Its store provider returns this store, so the view model maps the
 * store's current meal plan state. loadPlan dispatches a three-day plan starting the day before
 * the time provider's today. The tests then read the Loaded state's days, dishes and tab and fire
 * its actions.
 */
package com.jalvivo.obvibex.mealplan.screens.home

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.connectivity.contract.LabelProvider
import app.di.factory7.ClientFactory
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.testAppComponent
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.mealplan.CurrentMealPlan
import app.mealplan.MealPlanDay
import app.mealplan.MealPlanDish
import app.mealplan.MealPlanWithDays
import app.mealplan.Nutrients
import app.mealplan3.DishDetailsEvent
import app.mealplan3.MealPlanAction
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import com.jalvivo.obvibex.domainmealplan.model.DishType
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import mealplan.home.LoadedStateFactory
import mealplan.home.MealPlanViewModelFactory
import mealplan.home.MealPlanViewState
import mealplan.home.StateFactory
import mealplanhome.HomeMealPlanViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.Middleware
import redux.ReduxAction
import store.GlobalReducer

/**
 * The home meal plan, through the app's store (GlobalReducer) and the view model as HomeMealPlanFragmentSubcomponentFactory
 * builds it for HomeMealPlanFragment (MealPlanViewModelFactory kind 0 over LoadedStateFactory): a loaded plan shows its
 * days from its start date, today's and tomorrow's named, past days marked; a dish opens its details for its day; the
 * second tab is selected through the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeMealPlanViewStateTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for each test, so the two tests do not share a component, store
     * or recorded list.
     */
    private val component = testAppComponent()
    private val dispatched = mutableListOf<ReduxAction>()

    /**
     * Declared before init, so the store is built and its state read before the collector starts.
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
            override suspend fun onStateChanged(state: GlobalState) {}
            override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
        },
    ).also { it.state } // the store reduces actions once its state is read, as at the app's start

    init {
        // Collection on Unconfined starts here in the constructor, so each action is appended as
        // it is dispatched.
        component.actionDispatcherProvider.get().actions.onEach { dispatched += it }.launchIn(CoroutineScope(Job() + Dispatchers.Unconfined))
    }

    /** The fragment's view model as its subcomponent factory builds it. */
    private fun viewModel(): HomeMealPlanViewModel {
        // The delegate must be set before the factory calls get(); it returns this test's store
        // every time.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        return MealPlanViewModelFactory(
            storeProvider,
            LoadedStateFactory(
                StateFactory(component.connectivityProvider2, component.actionDispatcherProvider, component.appModule3, component.singleProviderFactory),
                component.actionDispatcherProvider,
                component.connectivityProvider2,
                ClientFactory(component.connectivityProvider2),
                component.appModule3,
            ),
            0,
        ).get() as HomeMealPlanViewModel
    }

    private fun dispatch(action: ReduxAction) {
        runBlocking { component.actionDispatcherProvider.get().dispatch(action) }
        // Idling the main looper after dispatch returns runs anything queued there before the test
        // reads state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dish(id: String) = MealPlanDish(id, "Dish $id", arrayListOf(), DishType.LUNCH, Duration.ofMinutes(15), Nutrients(412.6))

    /** A three-day plan that started yesterday. */
    private fun loadPlan() {
        // Today comes from the component's TimeProvider, so the plan's start date is relative to
        // that provider's date.
        val today = (component.appModule3.get() as app.domain.model.TimeProvider).getLocalDate()
        val days = arrayListOf(MealPlanDay("d1", arrayListOf(dish("a"))), MealPlanDay("d2", arrayListOf(dish("b"), dish("c"))), MealPlanDay("d3", arrayListOf()))
        // Starting one day before today puts d1 in the past, d2 on today and d3 on tomorrow.
        dispatch(MealPlanAction.MealPlanLoaded(CurrentMealPlan(today.minusDays(1), 1800, MealPlanWithDays("plan", "Plan", days)), listOf()))
    }

    @Test
    fun aLoadedPlanShowsItsDaysAndADishOpensForItsDay() {
        // Before any plan is loaded, the store's state maps to Empty.
        assertTrue(viewModel().stateFlow.value is MealPlanViewState.Empty)

        loadPlan()
        val state = viewModel().stateFlow.value as MealPlanViewState.Loaded

        assertEquals(listOf("d1", "d2", "d3"), state.mealPlanDays.map { it.dayId })
        // Only d1, the day before today, is marked past; today's day is not.
        assertEquals(listOf(true, false, false), state.mealPlanDays.map { it.isPast })
        // d1's label is left unchecked; the next two days get the words Today and Tomorrow.
        assertEquals(listOf("Today", "Tomorrow"), state.mealPlanDays.drop(1).map { it.dateText })
        assertEquals(listOf("b", "c"), state.mealPlanDays[1].dishes.map { it.id })
        // Every dish has 412.6 in its nutrients; expecting 413 shows the displayed calories are
        // not cut down to 412.
        assertEquals(413, state.mealPlanDays[1].dishes[0].calories)
        // A freshly loaded plan opens on the MEAL_PLAN tab.
        assertEquals(MealPlanTab.MEAL_PLAN, state.currentTab)

        runBlocking { state.mealPlanDays[0].dishes[0].selected.action(DishDetailsSource.CURRENT_MEAL_PLAN, "d1") }
        // The dish of yesterday opens with today's plan day as the current one.
        assertEquals(DishDetailsEvent.DishClicked("a", "d2", "d1", DishDetailsSource.CURRENT_MEAL_PLAN), dispatched.last())
    }

    @Test
    fun theSecondTabIsSelectedThroughTheStoreAndTheOpenTabSendsNothing() {
        loadPlan()
        val state = viewModel().stateFlow.value as MealPlanViewState.Loaded
        // Counts the actions recorded so far, including those from loadPlan, so any dispatch from
        // the open tab would show as growth.
        val before = dispatched.size

        // MEAL_PLAN is already the current tab, so selecting it dispatches nothing.
        runBlocking { state.planTabSelect.action() }
        assertEquals(before, dispatched.size)

        runBlocking { state.secondTabSelect.action() }
        // The tab changes only once the store has reduced the action, so the looper is idled and a
        // new view model is built to read the new tab.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MealPlanTab.SECOND_TAB, (viewModel().stateFlow.value as MealPlanViewState.Loaded).currentTab)
    }
}
