/*
 * Converts GlobalState into CalorieTrackerInfoViewState, resolving the cuisine label through the
 * mapper's localization provider. Each click handler is bound to the mapper and wrapped in an
 * ActionFlow; the store factory passes this function to the selector.
 */
package app.calorie.info

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import actions.ActionFlow
import calorietracker.getNameResId
import com.jalvivo.workoutme.R

internal class MapToViewStateReference(private val `receiver`: CalorieTrackerInfoMapper) : (GlobalState) -> CalorieTrackerInfoViewState {
  override fun invoke(state: GlobalState): CalorieTrackerInfoViewState {
    val cuisineName: String
    // The safe cast yields null for any state that is not Loaded, so an unloaded tracker also gets
    // the English label.
    val calorieTrackerState = state.calorieTrackerState as? CalorieTrackerState.Loaded
    val cuisineType = calorieTrackerState?.selectedCuisine
    // Falls back to English cuisine when no cuisine is selected yet
    if(calorieTrackerState == null || cuisineType == null)
      cuisineName = receiver.localizationProvider.getString(R.string.calorie_tracker_cuisine_type_english)
    else cuisineName = receiver.localizationProvider.getString(cuisineType.getNameResId())
    // Each invoke builds new handler objects, all bound to the same receiver.
    return CalorieTrackerInfoViewState(
        cuisineName = cuisineName,
        backClicked = ActionFlow(
        action = CalorieInfoCoroutine1(this.receiver)),
        calorieSettingsClicked = ActionFlow(action = CalorieInfoCoroutine2(this.receiver)),
        macrosSettingsClicked = ActionFlow(action = CalorieInfoCoroutine3(this.receiver)),
        cuisineTypeClicked = ActionFlow(action = CalorieInfoCoroutine4(this.receiver))
    )
  }
}
