package mealplan.preview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.dimens.Dimens

/**
 * The preview's content for the details state: the plan once loaded, the loading list while it loads, the error
 * (reload runs [onReloadClick]) when it failed, nothing before the first load. Opened as a bottom tab, the lists
 * keep Dimens.defaultSize free at the bottom. [enabled] (the after-purchase flag) is what the reload sends; the
 * content itself draws the same with it.
 */
@Composable
fun MealPlanPreviewContent(
    state: MealPlanPreviewViewState,
    enabled: Boolean,
    onReloadClick: () -> Unit,
) {
    val padding = PaddingValues(bottom = if (state.isBottomTab) Dimens.defaultSize.dp else 0.dp)
    when (val details = state.previewDetailsViewState) {
        is PreviewDetailsViewState.Loaded -> MealPlanPreviewLoaded(details, padding)
        is PreviewDetailsViewState.Loading -> MealPlanPreviewLoading(details, padding)
        is PreviewDetailsViewState.Error -> MealPlanPreviewError(details, onReloadClick)
        PreviewDetailsViewState.Initial -> Unit
    }
}
