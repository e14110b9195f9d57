package mealplan.preview

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The forms DetailsStateContent and PurchaseNavigationAction read (written from their callers), over the built view
 * state: the bottom padding is kept when the preview is opened as a bottom tab.
 */

val MealPlanPreviewViewState.hasBottomPadding: Boolean get() = isBottomTab

val MealPlanPreviewViewState.details: PreviewDetailsViewState get() = previewDetailsViewState

/** The error's reload, launched by PurchaseNavigationAction: loads the details again with the after-purchase flag. */
class PurchaseNavigationSuspendLambda(
    private val state: MealPlanPreviewViewState,
    private val afterPurchase: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.loadPreviewDetails.action(afterPurchase)
    }
}
