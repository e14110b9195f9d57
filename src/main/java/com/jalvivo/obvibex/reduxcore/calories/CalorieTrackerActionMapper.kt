package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState

/**
 * The calorie summary in the object form the macros edit mapper calls (written from its caller):
 * the tracker's nutrition summary of the state.
 */
object CalorieTrackerActionMapper {
    fun buildNutritionSummary(globalState: GlobalState): CaloriesState = globalState.buildNutritionSummary()
}
