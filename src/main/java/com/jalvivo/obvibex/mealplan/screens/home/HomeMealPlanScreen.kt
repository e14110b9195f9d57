package com.jalvivo.obvibex.mealplan.screens.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import mealplan.home.HomeMealPlanContent
import mealplanhome.HomeMealPlanViewModel

/** The home meal plan screen: the view model's state drawn by the meal plan's content. */
@Composable
internal fun HomeMealPlanScreen(viewModel: HomeMealPlanViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    HomeMealPlanContent(state, null)(PaddingValues())
}
