/*
 * Drives the food score view state through a real store. Each state is read from a view model that
 * ViewStateFactory builds over a store provider and the food score mapper. Every action sent
 * through the component's dispatcher is also collected into dispatched, so a view state's
 * callbacks are checked against the newest recorded action. Each test loads a diary holding the
 * two dishes, opens a score and then feeds the loading outcome in as actions. The last test also
 * draws the loaded state and reads its texts from the semantics tree.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.foodscore.score

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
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
import app.calorietracker.domain.CalorieTrackerAggregatedHistory
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import app.calorietracker.domain.Weight
import app.di.factory.DualFactory
import app.foodscore2.FoodScoreScreen
import app.foodscore2.FoodScoreState2
import app.foodscore2.FoodScoreViewModel
import app.foodscore2.ViewModelFactory
import app.insights.FoodScoreLocalizerFactory
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.FoodScoreClassification
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreBadTag
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreTags
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.FoodScoreAction
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import java.time.LocalDate
import dagger.internal.Provider
import app.diet.closures.ViewStateFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.Middleware
import redux.ReduxAction
import store.GlobalReducer

/**
 * The food score screen's state, through the app's store and the view model as ViewStateFactory (kind 1, over the
 * mapper's ViewModelFactory, as FoodScoreFragmentInjector wires them) builds it for FoodScoreFragment: a score opened loads; its details reach the screen as the score,
 * its classification, the meal's dishes, the macros and the insights; the screen's clicks go to the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodScoreViewStateTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    /**
     * Filled by the collector started in init; tests only read its last element.
     */
    private val dispatched = mutableListOf<ReduxAction>()

    /**
     * The first value of each dish (7 and 8) matches the last number of an entry below. The loaded
     * state names both dishes in entry order.
     */
    private val soup = CalorieTrackerDish(7, "Tomato soup", "Home", 2.0, 10.0, 3.0, Weight(100.0), Calories(60.0), emptySet(), true, DishType.SOLID, null)
    private val bread = CalorieTrackerDish(8, "Rye bread", "Bakery", 1.0, 48.0, 8.0, Weight(100.0), Calories(250.0), emptySet(), true, DishType.SOLID, null)
    private val day = LocalDate.of(2026, 12, 17)
    /**
     * Two dinner entries on the same day, of 200 and 150 calories.
     */
    private val entries = listOf(
        CalorieTrackerEntry.Dish("e1", day, CalorieTrackerMealType.DINNER, 0L, Calories(200.0), 7, null),
        CalorieTrackerEntry.Dish("e2", day, CalorieTrackerMealType.DINNER, 0L, Calories(150.0), 8, null),
    )
    /**
     * The view source decides the Done button: the AI scanner source gives a non-null doneClicked,
     * the main tracker source gives null, as the first two tests show.
     */
    private val metadata = FoodScoreState.FoodScoreMetadata(
        entries, CalorieTrackerMealType.DINNER, "/cache/dinner.jpg", FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_AI_SCANNER,
    )
    /**
     * Score 82 is shown with the EXCELLENT classification. The assertions below read the first
     * macro level as the carbs' (OPTIMAL, 45 becoming 0.45f), the second as the fat's (HIGH) and
     * the third as the protein's (LOW). The insights hold no good items and one bad sodium item,
     * which yields FoodScoreTags.BAD_ONLY.
     */
    private val details = FoodScoreDetails(
        82, 349.6, 40.0, 12.0, 20.4,
        FoodScoreDetails.MacroLevels(
            FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.OPTIMAL, 45),
            FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.HIGH, 30),
            FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.LOW, 25),
        ),
        FoodScoreDetails.Insights(emptyList(), listOf(FoodScoreDetails.Bad(FoodScoreBadTag.HIGH_IN_SODIUM, listOf("Tomato soup")))),
    )

    /**
     * Built like the scanner test's store: no-op middleware, logger and effect handler, and an
     * Unconfined scope, so only GlobalReducer changes state.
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
            // Neither hook does anything, so dispatched actions only reach the reducer and the
            // collector below.
            override suspend fun onStateChanged(state: GlobalState) {}
            override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
        },
    ).also { it.state } // the store reduces actions once its state is read, as at the app's start

    /**
     * Kotlin runs this after the property initializers above, so the store exists before
     * collection starts. The collector is never cancelled, so it records for the whole life of the
     * test instance.
     */
    init {
        component.actionDispatcherProvider.get().actions.onEach { dispatched += it }.launchIn(CoroutineScope(Job() + Dispatchers.Unconfined))
    }

    /** The fragment's view model as its members injector's ViewStateFactory builds it (kind 1, the food score). */
    private fun viewState(): FoodScoreState2 {
        // A DelegateFactory whose delegate is set once to a provider of this test's store.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // The mapper's factory as FoodScoreFragmentInjector builds it.
        val mapper = ViewModelFactory(
            component.actionDispatcherProvider,
            DualFactory(component.connectivityProvider2, 1),
            FoodScoreLocalizerFactory(component.connectivityProvider2),
        )
        // Kind 1 selects the food score model here. The cast throws if the factory returns
        // anything else.
        @Suppress("UNCHECKED_CAST")
        return (ViewStateFactory(storeProvider, mapper as Factory<*>, 1).get() as FoodScoreViewModel).stateFlow.value
    }

    /**
     * runBlocking waits for the suspend dispatch, and idling the looper runs its posted work
     * before the next read.
     */
    private fun dispatch(action: ReduxAction) {
        runBlocking { component.actionDispatcherProvider.get().dispatch(action) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only the history's third list is filled, with both dishes. The goal is 50/20/30 in kcal.
     */
    private fun loadDiary() = dispatch(
        CalorieTrackerAction.LocalHistoryLoaded(
            CalorieTrackerAggregatedHistory(emptyList(), emptyList(), listOf(soup, bread), emptyList()),
            CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, CuisineType.ENGLISH, null, emptyMap(),
        ),
    )

    @Test
    fun anOpenedScoreLoadsThenShowsTheMealItsMacrosAndInsights() {
        loadDiary()
        dispatch(FoodScoreAction.OpenFoodScore(metadata))
        // Opening alone leaves the state Idle until its load callback runs.
        val loading = viewState() as FoodScoreState2.Idle
        // The first load sends LoadFoodScoreDetails(false, null), unlike a reload, which sends
        // true and the failure's error type.
        runBlocking { loading.loadFoodScore.action() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FoodScoreAction.LoadFoodScoreDetails(false, null), dispatched.last())

        dispatch(FoodScoreAction.FoodScoreDetailsLoadingSucceed(details, metadata))
        val shown = viewState() as FoodScoreState2.Loaded
        assertEquals(82, shown.foodScore)
        assertEquals(FoodScoreClassification.EXCELLENT, shown.foodScoreClassification)
        assertEquals(350, shown.calories)
        assertEquals(FoodScoreState2.Loaded.FoodScoreScannedMealInfo("/cache/dinner.jpg", "Tomato soup, Rye bread", CalorieTrackerMealType.DINNER), shown.scannedFoodInfo)
        // Carbs optimal at 45 %, fat high, protein low: each level stays with its own macronutrient.
        assertEquals(FoodScoreDetails.MacroLevel.Level.HIGH, shown.macrosLevelsViewState.fatLevel)
        // The carbs level's 45 arrives as the fraction 0.45f.
        assertEquals(0.45f, shown.macrosLevelsViewState.carbsLevelPercentage)
        assertEquals(FoodScoreDetails.MacroLevel.Level.LOW, shown.macrosLevelsViewState.proteinLevel)
        assertEquals(FoodScoreTags.BAD_ONLY, shown.insightsViewState.tags)
        // Several dishes: the bad insight names the ingredient it comes from.
        assertEquals(listOf("Tomato soup"), shown.evneDorViewState.badTags.single().ingredients)

        // The callback passes the clicked macronutrient into the action unchanged.
        runBlocking { shown.macrosBalanceClick.action(Macronutrient.FAT) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FoodScoreAction.MacrosBalanceItemClicked(Macronutrient.FAT), dispatched.last())
        // Opened from the AI scanner: the screen offers Done.
        runBlocking { shown.doneClicked!!.action() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FoodScoreAction.DoneClicked, dispatched.last())
    }

    @Test
    fun aFailedLoadOffersReloadAndTheTrackerItselfOpensNoDone() {
        loadDiary()
        // Opened from the tracker's main screen, the source that gives no Done callback.
        dispatch(FoodScoreAction.OpenFoodScore(metadata.copy(viewSource = FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_MAIN)))
        dispatch(FoodScoreAction.FoodScoreDetailsLoadingFailed(IllegalStateException("server")))
        val failed = viewState() as FoodScoreState2.Failure
        runBlocking { failed.reloadClicked.action() }
        shadowOf(Looper.getMainLooper()).idle()
        // A reload carries true and the error type kept in the failure state.
        assertEquals(FoodScoreAction.LoadFoodScoreDetails(true, failed.errorType), dispatched.last())

        dispatch(FoodScoreAction.FoodScoreDetailsLoadingSucceed(details, metadata.copy(viewSource = FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_MAIN)))
        // The cast also checks that a success after a failure gives Loaded.
        assertNull((viewState() as FoodScoreState2.Loaded).doneClicked)
    }

    @Test
    fun theLoadedScoreDrawsItsFoodQualitySectionWithTheBadTagsIngredients() {
        loadDiary()
        dispatch(FoodScoreAction.OpenFoodScore(metadata))
        dispatch(FoodScoreAction.FoodScoreDetailsLoadingSucceed(details, metadata))
        val shown = viewState() as FoodScoreState2.Loaded
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // FoodScoreScreen is drawn straight from the loaded state, not from a live view model.
        activity.setContent { FoodScoreScreen(shown) }
        shadowOf(Looper.getMainLooper()).idle()

        // joinToString uses its default comma separator when a node has several Text parts.
        val texts = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // The section's header, the bad tag's title and its ingredient's chip; the macro cards' titles and level labels.
        assertTrue(texts.toString(), texts.containsAll(listOf("FOOD QUALITY", "High in sodium", "Tomato soup", "Protein", "Optimal")))
    }

    /**
     * Depth-first search for the view implementing RootForTest. Children that are neither a root
     * nor a ViewGroup are skipped, and firstNotNullOf throws when none holds a root.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order list of the node and all its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
