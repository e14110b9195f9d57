/*
 * Describes preview details as one of four states: Initial with no data, Loading, Error and
 * Loaded. Loading, Error and Loaded each carry the actions the UI can trigger from that state.
 */
package mealplan.preview

import androidx.annotation.StringRes
import actions.ActionFlow
import app.mealplan.MealPlanDetails
import com.jalvivo.obvibex.domain.core.error.ErrorType

sealed interface PreviewDetailsViewState {

    object Initial : PreviewDetailsViewState

    data class Loading(
        val topBarBackButtonClicked: ActionFlow<suspend () -> Unit>
    ) : PreviewDetailsViewState

    /**
     * The reload action takes a Boolean, the same shape as the screen's loadPreviewDetails action.
     */
    data class Error(
        val errorType: ErrorType,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val reloadClicked: ActionFlow<suspend (Boolean) -> Unit>,
    ) : PreviewDetailsViewState

    /**
     * The button label is a string resource id, and actionButtonEnabled decides whether the button
     * can be clicked. dishClicked receives the clicked dish's id.
     */
    data class Loaded(
        val mealPlanDetails: MealPlanDetails,

        @StringRes
        val actionButtonTextResId: Int,
        val actionButtonClicked: ActionFlow<suspend () -> Unit>,
        val actionButtonEnabled: Boolean,

        val recommendationsLinkClicked: ActionFlow<suspend () -> Unit>,
        val topBarBackButtonClicked: ActionFlow<suspend () -> Unit>,
        val dishClicked: ActionFlow<suspend (String) -> Unit>,

        val isCurrentMealPlan: Boolean,
    ) : PreviewDetailsViewState
}
