package app.mealplan.stories

import actions.ActionFlow
import com.jalvivo.obvibex.mealplan.screens.stories.MealPlanStoriesPage
import com.jalvivo.obvibex.reduxcore.stories.Stories

/**
 * @property progress 1-indexed progress
 */
data class MealPlanStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val page: MealPlanStoriesPage,
    val webTagName: String,
    val primaryButton: MealPlanStoriesButtonProps,
    val backClicked: ActionFlow<suspend () -> Unit>?,
    val closeClicked: ActionFlow<suspend () -> Unit>,
    val story: Stories,
)
