package app.calorie.info

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import actions.ActionFlow
import calorietracker.CuisineTypeStrings
import com.jalvivo.workoutme.R

/**
 * Maps GlobalState to the info screen's view state. All click actions wrap the same mapper
 * receiver.
 */
class MapToViewStateReference(private val `receiver`: CalorieTrackerInfoMapper) : (GlobalState) -> CalorieTrackerInfoViewState {
  override fun invoke(state: GlobalState): CalorieTrackerInfoViewState {
    val cuisine_name: String
    // Any state other than Loaded is treated the same as having no cuisine selected.
    val calorieTrackerState = state.calorieTrackerState as? CalorieTrackerState.Loaded
    val cuisineType = calorieTrackerState?.selectedCuisine
    // Falls back to English cuisine when no cuisine is selected yet
    if(calorieTrackerState == null || cuisineType == null)
      cuisine_name = receiver.localizationProvider.getString(R.string.calorie_tracker_cuisine_type_english)
    else cuisine_name = receiver.localizationProvider.getString(CuisineTypeStrings.getNameResId(cuisineType))
    // Fresh action objects are built each time the state is mapped.
    return CalorieTrackerInfoViewState(
        cuisineName = cuisine_name,
        backClicked = ActionFlow(
        action = BackClickedAction(this.receiver, null)),
        calorieSettingsClicked = ActionFlow(action = CalorieSettingsClickedAction(this.receiver, null)),
        macrosSettingsClicked = ActionFlow(action = MacrosSettingsClickedAction(this.receiver, null)),
        cuisineTypeClicked = ActionFlow(action = CuisineTypeClickedAction(this.receiver, null))
    )
  }
}
