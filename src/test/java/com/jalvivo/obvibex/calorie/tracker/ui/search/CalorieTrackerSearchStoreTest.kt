/*
 * Builds a CalorieTrackerSearchStore over a MutableStateFlow that is never updated. The flow holds
 * a GlobalState whose loaded tracker knows one dish, Bread with id 7, and each test reads the
 * store's viewState.value. Some tests inspect the mapped content, call its callbacks and compare
 * the actions recorded on the component's dispatcher. Others draw SearchScreen in a Robolectric
 * activity and walk the Compose semantics trees for test tags and texts. windowNodes reads the
 * framework's window list by reflection, so the discard sheet, which sits in a window of its own,
 * is searched too.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import actions.invoke
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.calories.CalorieTrackerSearchState
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import app.calorietracker.domain.Weight
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.pelvalor.ViewModelFactory
import app.search.suggestion.SearchSuggestionViewStateMapperFactory
import calorie.search.ui.CalorieTrackerSearchStore
import calorie.search.ui.SearchViewModelFactory
import calorie.search.ui.mapToViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState.ContentType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.domaincalories.models.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLoggingEvent
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerSyncStatus
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState
import com.jalvivo.obvibex.reduxcore.calories.ScanValue
import com.jalvivo.obvibex.reduxcore.calories.SearchResult2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import logging.LoggingDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The calorie tracker search's store as CalorieTrackerSearchFragmentSubcomponentFactory builds it (SearchViewModelFactory
 * over the edit and suggestion mapper factories): before a search the meal's components and recent dishes show; a
 * standalone text search shows its results and the picked dishes, and adding or removing a dish reaches the dispatcher;
 * the fragment's screen (the first commit's SearchScreen: the new search under its toggle, else the old screen) draws
 * them, and back with dishes in the cart asks in the first commit's discard sheet.
 */
// Runs in a test JVM of its own (build/device-tests.sh): back recomposes the screen and its sheet's click launches in the composition's scope.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalorieTrackerSearchStoreTest {

    /**
     * JUnit 4 creates a new instance of the class for each test method, so every test gets a fresh
     * component.
     */
    private val component = testAppComponent()
    /**
     * The only dish in the tests: id 7 keys the dishes map in state() and the portion below, and
     * "Bread" is the text every test looks for.
     */
    private val bread = CalorieTrackerDish(7, "Bread", "Baker", 2.0, 40.0, 8.0, Weight(100.0), Calories(200.0), setOf(), true, DishType.SOLID, null)
    private val portion = CalorieTrackerDishPortion(7)

    /**
     * Only the search state varies between tests. The dishes map holds id 7 alone, and the other
     * Loaded arguments are the same every time.
     */
    private fun state(search: CalorieTrackerSearchState) = GlobalState(
        calorieTrackerState = CalorieTrackerState.Loaded(
            CalorieTrackerViewSource.TODAY, emptyList(), mapOf(7 to bread), emptyMap(), search, null,
            CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, null, CuisineType.ENGLISH,
            CalorieTrackerSyncStatus.SYNC_SUCCESS, false, emptyMap(), emptyMap(), FoodScoreState(null, FoodScoreState.Status.NoData),
        ),
    )

    private fun store(state: GlobalState): CalorieTrackerSearchStore {
        // The mapper's mapToViewState is passed as a function reference, so the store maps each
        // state of the flow through the same mapper built here.
        val mapper = SearchViewModelFactory(
            component.actionDispatcherProvider, component.connectivityProvider2, component.deviceManagerModule,
            ViewModelFactory(component.actionDispatcherProvider, component.connectivityProvider2),
            SearchSuggestionViewStateMapperFactory(component.actionDispatcherProvider),
        ).get()
        // The flow is never emitted to again, so the view state the tests read belongs to this one
        // GlobalState.
        return CalorieTrackerSearchStore(MutableStateFlow(state), mapper::mapToViewState)
    }

    @Test
    fun beforeASearchTheMealsComponentsAndRecentDishesShow() {
        // No manual search, so the content is expected to be Loaded and not Results. Dish 7's
        // portion is recent, and id 7 is the lunch suggestion.
        val search = CalorieTrackerSearchState(
            mealType = CalorieTrackerMealType.LUNCH, recent = listOf(portion), suggestions = mapOf(CalorieTrackerMealType.LUNCH to listOf(7)),
        )
        // The cast throws ClassCastException if the store maps to any other view state, which
        // fails the test.
        val loaded = store(state(search)).viewState.value as CalorieTrackerSearchViewState.Loaded

        val content = loaded.content as ContentType.Loaded
        assertEquals(listOf(portion), content.items.map { it.dishPortion })
        assertEquals(listOf("Bread"), content.recent.map { it.text })
        // No dish has been picked in this state, so the cart (loggingList) is empty.
        assertTrue(loaded.loggingList.isEmpty())
        // Outside a standalone search the screen has no camera variant.
        assertEquals(CalorieTrackerSearchViewState.ScreenVariant.NO_CAMERA, loaded.screenVariant)
    }

    /**
     * A getter, so each use builds a new ManualSearchState. It is a standalone text search for
     * "bread" that found dish 7, with its portion already picked and a SEARCH logging type stored
     * under id 7.
     */
    private val manual get() = ManualSearchState(
            ManualSearchState.SearchMode.STANDALONE,
            result = SearchResult2.Success(ScanValue.TextValue("bread"), listOf(bread), emptyMap()),
            portions = listOf(portion),
            logTypes = mapOf(7 to LoggingDetails(CalorieTrackerLoggingType.SEARCH)),
        )

    @Test
    fun aStandaloneSearchShowsItsResultsAndTheListedDishesGoToTheDispatcher() = runBlocking {
        // The recorder is attached after the view state is read, so it holds only the actions that
        // the callbacks below send.
        val loaded = store(state(CalorieTrackerSearchState(manualSearchState = manual))).viewState.value as CalorieTrackerSearchViewState.Loaded
        val sent = recordActions(component.actionDispatcherProvider.get())

        // A successful result makes the content Results. Its TextValue scan gives SearchType.TEXT.
        val results = loaded.content as ContentType.Results
        assertEquals(CalorieTrackerSearchViewState.SearchType.TEXT, results.searchType)
        assertEquals(listOf(portion), results.items.map { it.dishPortion })
        // The picked portions make up the cart, shown by dish name.
        assertEquals(listOf("Bread"), loaded.loggingList.map { it.text })

        // Adding the single result sends two actions: SearchResultAdded, then AddDishToLoggingList
        // with source DISH_SEARCH. Removing the listed dish sends one RemoveDishFromLoggingList
        // carrying the LoggingDetails stored under id 7. The expected list follows this call
        // order.
        loaded.onAddToLoggingList(results.items.single())
        loaded.onRemoveFromLoggingList(loaded.loggingList.single())
        assertEquals(
            listOf(
                DishLoggingEvent.SearchResultAdded,
                DishLoggingEvent.AddDishToLoggingList(portion, CalorieTrackerLoggingSource.DISH_SEARCH, CalorieTrackerLoggingType.SEARCH, dishNumInSearch = null),
                DishLoggingEvent.RemoveDishFromLoggingList(portion, CalorieTrackerLoggingSource.DISH_SEARCH, LoggingDetails(CalorieTrackerLoggingType.SEARCH)),
            ),
            sent.toList(),
        )
    }

    @Test
    fun theFragmentsScreenDrawsTheResultsAndItsCart() {
        // Drawn only: after other suites in one JVM, taps on the drawn screen no longer recompose it under Robolectric
        // (the taps run the state's own callbacks, which the test above drives through the store).
        val viewState = store(state(CalorieTrackerSearchState(manualSearchState = manual))).viewState.value as CalorieTrackerSearchViewState.Loaded
        // copy changes only the toggle flag, so the two drawings differ in nothing else.
        val tags = drawnTags(viewState.copy(isCaloriesTrackerSearchToggleEnabled = true))
        // tags.toString() is the failure message, so a failure prints every tag that was drawn.
        assertTrue(tags.toString(), tags.containsAll(listOf("dishTitleTestTag", "addDishButtonTestTag", "loggingList", "addFoodContainerButton", "addedFoodAmountTestTag")))
        // Without the new search's toggle, the first commit's old screen draws the listed dish as a chip.
        val old = drawnTags(viewState)
        assertTrue(old.toString(), old.containsAll(listOf("BreadDishWeightChipsTestTag", "BreadDishChipsDeleteButtonTestTag", "calorieTrackerSearchAcceptButtonTestTag")))
    }

    /**
     * Each call builds a new activity and sets SearchScreen as its content. It idles the main
     * looper so the queued work runs, then collects the TestTag of every node in the unmerged
     * tree, including nodes a parent merges.
     */
    private fun drawnTags(viewState: CalorieTrackerSearchViewState): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SearchScreen(viewState) }
        shadowOf(Looper.getMainLooper()).idle()
        // The decor view is searched depth-first for its first Compose root.
        val root = composeRoot(activity.window.decorView) as RootForTest
        return nodes(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
    }

    @Test
    fun backWithDishesInTheCartAsksInTheFirstCommitsSheetAndItsDiscardLeaves() {
        // Not cast: SearchScreen takes the view state as it is.
        val viewState = store(state(CalorieTrackerSearchState(manualSearchState = manual))).viewState.value
        // Attached before the screen exists, so the recorder also catches anything sent while
        // drawing. For that reason only the last two actions are checked below.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SearchScreen(viewState) }
        shadowOf(Looper.getMainLooper()).idle()

        // The press goes through the activity's OnBackPressedDispatcher, the same path a system
        // back takes.
        activity.onBackPressedDispatcher.onBackPressed()
        // Twenty 50 ms steps move the paused main looper on by one second in total, so delayed
        // work such as showing the sheet can run before the windows are read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        // Text holds a list of annotated strings, which are joined into one string per node.
        val texts = windowNodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Discard added items?", "Keep editing")))

        // The node tagged as the primary button may not carry the click action itself. The walk
        // climbs through parents to the nearest node that does, and calls that action directly.
        windowNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "modalTemplatePrimaryButton" }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        // Discarding must send ExitConfirmed and then BackClicked, in that order.
        assertEquals(listOf(DishLoggingEvent.ExitConfirmed, CalorieTrackerAction.BackClicked), sent.toList().takeLast(2))
    }

    /** The semantics of every window's Compose root: the screen's and the sheet's, shown in a window of its own. */
    @Suppress("UNCHECKED_CAST")
    private fun windowNodes(): List<SemanticsNode> {
        // WindowManagerGlobal is a hidden framework class, so it is reached by name. Its
        // singleton's mViews field lists the root view of every added window.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // toList copies the list, so windows added or removed later do not affect the loop over
        // it.
        val views = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
        // A view with no Compose root throws inside composeRoot. runCatching turns that into null,
        // and the view is dropped.
        return views.mapNotNull { runCatching { composeRoot(it) as RootForTest }.getOrNull() }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Returns the view if it is a root. Otherwise it returns the first child subtree that yields
     * one. Non-group children are skipped. When a child subtree has no root, firstNotNullOf
     * throws; the parent's runCatching catches this and moves on. At the top level the exception
     * reaches the caller.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order: the node itself, then each child's subtree in child order. The last clickable
     * node found by a caller is therefore the deepest-last one.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
