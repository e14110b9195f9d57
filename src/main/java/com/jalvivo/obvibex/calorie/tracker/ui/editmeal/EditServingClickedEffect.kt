/*
 * Tells the store that serving editing started, flagging it as standard for every serving choice
 * except one picked by id.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState.ServingProps
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.ServingEvent

class EditServingClickedEffect(
    private val mapper: EditMealMapper,
    private val props: CalorieTrackerEditMealViewState.ServingProps
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ServingEvent.EditServingClicked(props !is ServingProps.ServingById))
    }
}
