/*
 * Maps global state to the cuisine view state. It sorts every CuisineType entry by name and builds
 * action flows that dispatch calorie tracker actions through the receiver's dispatcher. It also
 * takes the preselected cuisine from the loaded tracker state.
 */
package app.calorietracker.cuisine

import app.chat.factory.GlobalState
import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState

internal class MapToViewStateFunction(
  private val receiver: CuisineTypeViewStateMapper,
) : (GlobalState) -> CuisineTypeViewState {

  override fun invoke(input: GlobalState): CuisineTypeViewState {
    val cuisineTypeList = CuisineType.entries
      .sortedWith(comparator = CuisineTypeComparator())

    // The changed check reads the state captured at mapping time, so it compares against the
    // cuisine selected then. If the tracker isn't Loaded, the selected cuisine is null, so any
    // cuisine counts as changed.
    val saveClicked = ActionFlow<suspend (CuisineType) -> Unit>(action = { cuisineType ->
      val state = input.calorieTrackerState as? CalorieTrackerState.Loaded
      val cuisineChanged = cuisineType != state?.selectedCuisine
      receiver.actionDispatcher.dispatch(
        action = CalorieTrackerAction.ChangeCuisine(
          cuisineType = cuisineType,
          newCuisineSelected = cuisineChanged,
        )
      )
    })

    val backClicked = ActionFlow<suspend () -> Unit>(action = {
      receiver.actionDispatcher.dispatch(action = CalorieTrackerAction.BackClicked)
    })

    val onCuisineSelected = ActionFlow<suspend (CuisineType) -> Unit>(action = { cuisineType ->
      receiver.actionDispatcher.dispatch(action = CalorieTrackerAction.CuisineSelected(cuisineType))
    })

    val calorieTrackerState = input.calorieTrackerState as? CalorieTrackerState.Loaded
    // Falls back to ENGLISH whenever the tracker state isn't Loaded.
    val preSelectedCuisine = calorieTrackerState?.selectedCuisine ?: CuisineType.ENGLISH

    return CuisineTypeViewState(
      cuisineTypeList = cuisineTypeList,
      saveClicked = saveClicked,
      onCuisineSelected = onCuisineSelected,
      backClicked = backClicked,
      preSelectedCuisine = preSelectedCuisine,
    )
  }
}
