/*
 * Screen state pairing a reload action, the details state and a bottom-tab flag.
 */
package mealplan.preview

import actions.ActionFlow

data class MealPlanPreviewViewState(
    val loadPreviewDetails: ActionFlow<suspend (Boolean) -> Unit>,
    val previewDetailsViewState: PreviewDetailsViewState,
    val isBottomTab: Boolean
)
