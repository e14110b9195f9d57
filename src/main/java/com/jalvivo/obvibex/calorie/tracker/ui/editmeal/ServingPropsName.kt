package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState.ServingProps
import com.jalvivo.workoutme.R

/**
 * The name the serving selector and picker show: the dish's serving by its own name, the standard
 * unit by its label, the default amount as the standard serving (as EditServingDoneClickedEffect
 * names them).
 */
val ServingProps.name: String
    @Composable get() = when (this) {
        is ServingProps.ServingById -> servingName
        is ServingProps.ServingByUnit -> stringResource(labelRes)
        ServingProps.ServingDefault -> stringResource(R.string.calorie_tracker_new_standard_serving)
    }
