package app.mealplan.ui

import actions.ActionFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error2.ErrorState
import app.loader.FullscreenLoader
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R

/*
 * The forms the recommended meal plans screen calls (written from its callers), over the built view
 * state: the header shows the recommended plan (the first plan when none is marked), the list the
 * other plans.
 */

val MealPlanPreviewItemModel.mealPlanId: String get() = id

val MealPlanPreviewItemModel.title: String get() = name

val RecommendedMealPlansViewState.Loaded.recommendedPlan: MealPlanPreviewItemModel
    get() = recommendedItem ?: mealPlanItems.first()

val RecommendedMealPlansViewState.Loaded.recommendedPlanSubtitle: String
    @Composable get() = recommendedPlan.subtitle()

val RecommendedMealPlansViewState.Loaded.recommendedPlanImageUrl: String
    get() = recommendedPlan.coverUrl

val RecommendedMealPlansViewState.Loaded.items: List<MealPlanPreviewItemModel>
    get() = mealPlanItems.filter { it !== recommendedPlan }

val RecommendedMealPlansViewState.Error.retryClicked: ActionFlow<suspend () -> Unit>?
    get() = reloadClicked

/** A missing handler runs nothing. */
val ActionFlow<suspend () -> Unit>?.action: suspend () -> Unit
    get() = this?.action ?: {}

@Composable
private fun MealPlanPreviewItemModel.subtitle(): String =
    stringResource(R.string.meal_plan_plan_item_subtitle_template, durationDays, calories)

/**
 * The screen's container form: the top bar as the container's header, the content (the
 * recommended plan's header, then the other plans) stacked in one scrolling column.
 */
@Composable
internal fun ContentContainer(
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    com.jalvivo.obvibex.designsystem.organism.ContentContainer(
        header = topBar,
        content = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) { content() }
        },
    )
}

/** The other plans, one tile each, in a scrolling column. */
@Composable
internal fun PredefinedMealPlansList(
    mealPlans: List<MealPlanPreviewItemModel>,
    onMealPlanClick: (MealPlanPreviewItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        mealPlans.forEachIndexed { index, item ->
            MealPlanPickerItem(
                title = item.title,
                subtitle = item.subtitle(),
                coverUrl = item.coverUrl,
                onClick = { onMealPlanClick(item) },
                index = index,
            )
        }
    }
}

/** The loading state: the full-screen loader. */
@Composable
internal fun MealPlanLoadingContent(loadingState: RecommendedMealPlansViewState.Loading) {
    Box(Modifier.fillMaxSize()) {
        FullscreenLoader(visible = true)
    }
}

/** The error state: the error view of the state's own error type, with its retry. */
@Composable
internal fun MealPlanErrorContent(errorType: ErrorType, onRetryClick: () -> Unit) {
    ErrorState(errorType = errorType, onRetry = onRetryClick)
}
