package app.navigation

import kotlinx.coroutines.flow.SharedFlow

/**
 * What the home meal plan screen takes as its navigator: the events that send it back to its start (each one scrolls
 * the pager to the plan's page and selects the plan tab, as MealPlanHomeLoadedEffect collects them).
 */
typealias CameraScreens = SharedFlow<Unit>
