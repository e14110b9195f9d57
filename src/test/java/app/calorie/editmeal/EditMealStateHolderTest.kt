/*
 * Drives EditMealStateHolder over a MutableStateFlow holding a Loaded calorie tracker state with
 * one dish, bread (id 7), and one serving, slice (id 3). The state is mapped by the mapper that
 * EditMealMapperFactory builds. Each test reads the holder's first Content view state, fires one
 * click, and compares what a collector on the dispatcher recorded. The four cases are: a history
 * entry with a record id, adding to the logging list, an AI summary dish, and a history entry
 * without a record id. The last one throws IllegalStateException and dispatches nothing.
 */
package app.calorie.editmeal

import android.app.Application
import app.calories.CalorieTrackerSearchState
import app.calories.AiSummaryState
import app.calories.EditMealState
import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.Calories
import app.calorietracker.domain.Weight
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.mapToViewState
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLogAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerSyncStatus
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import dagger.internal.Provider
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The edit meal screen's view model: a logged dish opened for editing shows, and its update reaches the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditMealStateHolderTest {

    /**
     * A dynamic proxy answers every LocalizedStrings call with "t", which is why each nutrient
     * label below is "t".
     */
    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, _ -> "t" } as LocalizedStrings
    /**
     * JUnit makes a new instance for each test, so each test gets its own dispatcher, which
     * holder() and that test's collector share.
     */
    private val dispatcher = ActionDispatcher()

    // 200 kcal per 100 g; a 50 g slice.
    private val bread = CalorieTrackerDish(7, "Bread", "Baker", 2.0, 40.0, 8.0, Weight(100.0), Calories(200.0), setOf(3L), true, DishType.SOLID, null)
    /**
     * Its id, 3, matches bread's serving id set and the key in state()'s serving map.
     */
    private val slice = CalorieTrackerServing(3L, "slice", Weight(50.0))

    /**
     * Only the edit meal and search states vary. The dish and serving maps let the mapper resolve
     * ids 7 and 3L from a portion.
     */
    private fun state(editMealState: EditMealState, search: CalorieTrackerSearchState = CalorieTrackerSearchState()) = GlobalState(
        calorieTrackerState = CalorieTrackerState.Loaded(
            CalorieTrackerViewSource.TODAY, emptyList(), mapOf(7 to bread), mapOf(3L to slice), search, editMealState,
            CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, null, CuisineType.ENGLISH,
            CalorieTrackerSyncStatus.SYNC_SUCCESS, false, emptyMap(), emptyMap(), FoodScoreState(null, FoodScoreState.Status.NoData),
        ),
    )

    /**
     * Each call builds a fresh mapper and state flow. The holder gets mapper::mapToViewState and
     * maps the state itself.
     */
    private fun holder(editMealState: EditMealState, search: CalorieTrackerSearchState = CalorieTrackerSearchState()): EditMealStateHolder {
        val mapper = EditMealMapperFactory(Provider { dispatcher }, Provider { strings }).get()
        return EditMealStateHolder(MutableStateFlow(state(editMealState, search)), mapper::mapToViewState)
    }

    @Test
    fun aLoggedDishOpenedForEditingShowsAndItsUpdateReachesTheStore() = runBlocking {
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED on Unconfined subscribes the collector before the click. runBlocking waits
        // for its children, so each test cancels this collector at its end.
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        // Two slices of serving 3, under record id entry-1.
        val editMeal = EditMealState(bread, EditMealType.EDIT_HISTORY, null, editedDish = CalorieTrackerDishPortion(7, 3L, 2.0), recordId = "entry-1")

        val content = holder(editMeal).stateFlow.value as CalorieTrackerEditMealViewState.Content
        // Two slices: 100 g, so 200 kcal and 8 g protein.
        assertEquals(listOf("Bread", "Baker", "2", CalorieTrackerEditMealViewState.ScreenMode.CHANGING), listOf(content.dishName, content.brandName, content.amount, content.mode))
        // Two slices weigh 100 g, the dish's reference weight, so every value scales by 1: 8.0,
        // 2.0 and 40.0 show as 8, 2 and 40.
        assertEquals(listOf("t" to "200", "t" to "8", "t" to "2", "t" to "40"), content.nutrients)
        // The selected position points at the slice serving, which is the one the edited portion
        // names.
        assertEquals(CalorieTrackerEditMealViewState.ServingProps.ServingById(3L, "slice"), content.serving[content.servingSelectedPosition])

        content.onUpdateClick()

        // The update keeps dish 7 and serving 3 but carries 200.0, the kcal of two slices, in
        // place of the amount 2.0. No BackClicked follows in this mode.
        assertEquals(listOf<ReduxAction>(DishLogAction.UpdateLoggedDish("entry-1", CalorieTrackerDishPortion(7, 3L, 200.0))), dispatched.toList())
        collector.cancel()
    }

    @Test
    fun aDishAddedFromItsPageGoesToTheLoggingListAndBack() = runBlocking {
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        // Opened from the dish page with no edited portion, so the default serving applies.
        val content = holder(EditMealState(bread, EditMealType.ADD_TO_LOGGING, null)).stateFlow.value as CalorieTrackerEditMealViewState.Content

        content.onAddClick()

        // The default serving: one default amount's calories.
        assertEquals(
            listOf(
                CalorieTrackerAction.DishLoggingEvent.AddDishToLoggingList(
                    CalorieTrackerDishPortion(7, null, 200.0), CalorieTrackerLoggingSource.DISH_VIEW, CalorieTrackerLoggingType.NONE, dishNumInSearch = null,
                ),
                CalorieTrackerAction.BackClicked,
            ),
            dispatched.toList(),
        )
        collector.cancel()
    }

    @Test
    fun anAiSummaryDishUpdateGoesToItsSummaryAndBack() = runBlocking {
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        // Same id and nutrient values as bread, so the summary entry matches the dish being
        // edited.
        val scanned = CalorieTrackerAiSummaryDish(7, "Bread", "Baker", 2.0, 40.0, 8.0, Weight(100.0), Calories(200.0), true, DishType.SOLID, null, null, null)
        val search = CalorieTrackerSearchState(aiSummaryState = AiSummaryState(AiSummarySource.AI_SCANNER, dishes = listOf(scanned)))
        // An amount of 1.5 with no serving id.
        val editMeal = EditMealState(bread, EditMealType.EDIT_AI_SUMMARY_DISH, null, editedDish = CalorieTrackerDishPortion(7, null, 1.5))
        val content = holder(editMeal, search).stateFlow.value as CalorieTrackerEditMealViewState.Content

        // With the default serving, 200 kcal × 1.5 = 300.0 is sent for the summary dish, followed
        // by BackClicked.
        content.onUpdateClick()

        // The default serving: the dish's calories times the amount, keyed by the summary dish's label.
        assertEquals(listOf(DishAction.UpdateDishFromEditMeal(null, "7_", 300.0), CalorieTrackerAction.BackClicked), dispatched.toList())
        collector.cancel()
    }

    @Test
    fun aDiaryEntryWithoutItsIdIsNotUpdated() = runBlocking {
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        // A history edit with neither an edited portion nor a record id.
        val content = holder(EditMealState(bread, EditMealType.EDIT_HISTORY, null)).stateFlow.value as CalorieTrackerEditMealViewState.Content

        // runCatching keeps the thrown exception, so both its type and the empty action list can
        // be checked.
        val refused = runCatching { content.onUpdateClick() }.exceptionOrNull()

        assertTrue(refused is IllegalStateException)
        assertTrue(dispatched.isEmpty())
        collector.cancel()
    }
}
