/*
 * Composes the dish details body and, once meal plan activation has succeeded, shows a
 * confirmation snackbar through the given popup host. All inputs are captured at construction. The
 * scaffold scope, composer and change flags passed to invoke are not used.
 */
package app.sleep.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.mealplan3.LoadState
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.workoutme.R
import mealplan.dish.DishAccessState
import mealplan.dish.DishDetailsProps

internal class MealPlanActivatedContent(
    private val dishState: DishDetailsProps,
    private val mealPlanState: DishAccessState,
    private val scrollState: LazyListState,
    private val onClick: () -> Unit,
    private val popupState: PopupHostState
) : Function3<Any?, Composer?, Int, Unit> {
    override fun invoke(scaffoldScope: Any?, composer: Composer?, changed: Int) {
        DishDetailsContent(
            dishState = dishState,
            mealPlanState = mealPlanState,
            scrollState = scrollState,
            onMealPlanClick = onClick
        )
        // The snackbar is composed only while activationStatus equals LoadState.Success. Any other
        // status composes just the details content.
        if (mealPlanState.activationStatus == LoadState.Success) {
            SnackbarEffect(
                popupState = popupState,
                message = stringResource(R.string.dish_details_meal_plan_activated),
                iconRes = R.drawable.ic_checkbox_fill
            )
        }
    }
}
