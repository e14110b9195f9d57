/*
 * Picks and composes the single bottom button of the dish screen from the DishMode. MealPlan shows
 * the get-meal-plan button unless its purchase state is Hidden, enabled unless that state is
 * Disabled. Logging shows log-meal only for CAN_BE_LOGGED, ChangePlan shows change-meal-plan, and
 * any other mode throws. Log-meal and change-meal-plan are disabled when
 * dishDetails.buttonsDisabled is set. Only log-meal wraps onClick, in a remembered LogMealClick
 * that also holds mealPlanController.
 */
package app.sleep.ui2

import androidx.compose.material.ac_2
import androidx.compose.runtime.Composer
import com.jalvivo.obvibex.mealplan.screens.dish.DishLoggingMode
import com.jalvivo.workoutme.R
import dishmodel.DishDetails
import dishmodel.DishMode
import kotlinx.coroutines.CoroutineScope
import purchase.PurchaseButtonState
import androidx.compose.ui.res.stringResource

/**
 * Bottom action button of the dish screen, chosen by the screen mode.
 */
class DishLoggingButtons(
    val mode: DishMode,
    val onClick: () -> Unit,
    val dishDetails: DishDetails,
    val mealPlanController: CoroutineScope,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // The body is skipped only when flags and 3 equals 2, meaning bit 1 is set and bit 0 is
        // clear, and the composer is skipping.
        if (((flags and 3) != 2 || !composer.skipping)) {
            val currentMode = mode
            val isMealPlan = currentMode is DishMode.MealPlan
            val click = onClick
            if (isMealPlan) {
                composer.startReplaceGroup(1663758905)
                val buttonState = (currentMode as DishMode.MealPlan).purchaseButtonState
                // Hidden leaves an empty group, Disabled gives a disabled button, and any other
                // state gives an enabled one.
                if (buttonState != PurchaseButtonState.Hidden) {
                    composer.startReplaceGroup(1663847720)
                    DishActionButton(
                        stringResource(R.string.meal_plan_get_meal_plan, arrayOfNulls<Any>(0), composer),
                        buttonState != PurchaseButtonState.Disabled,
                        click,
                        composer,
                        0
                    )
                } else {
                    // The empty branch uses the key 1659768771, which is also used by the empty
                    // branch of the Logging case.
                    composer.startReplaceGroup(1659768771)
                }
                // The inner group is closed first, then the outer MealPlan group.
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else {
                val isLogging = currentMode is DishMode.Logging
                val details = dishDetails
                if (isLogging) {
                    composer.startReplaceGroup(1664280294)
                    // Any other logging mode composes no button, only an empty group.
                    if ((currentMode as DishMode.Logging).loggingMode == DishLoggingMode.CAN_BE_LOGGED) {
                        composer.startReplaceGroup(1664353733)
                        val text = stringResource(R.string.meal_plan_log_meal, arrayOfNulls<Any>(0), composer)
                        val enabled = !details.buttonsDisabled
                        val controller = mealPlanController
                        // LogMealClick is rebuilt when mealPlanController or onClick reports a
                        // change, or when the stored value is Composer.Empty.
                        val inputsChanged = composer.changedInstance(controller) or composer.changed(click)
                        var logClick = composer.rememberedValue()
                        if (inputsChanged || logClick === Composer.Empty) {
                            logClick = LogMealClick(controller, click)
                            composer.updateRememberedValue(logClick)
                        }
                        // logClick is either the LogMealClick created just above or the one stored
                        // on an earlier composition.
                        DishActionButton(text, enabled, logClick as () -> Unit, composer, 0)
                    } else {
                        composer.startReplaceGroup(1659768771)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    // Modes are tested in the order MealPlan, Logging, ChangePlan, and any other
                    // DishMode reaches this throw.
                    if (currentMode !is DishMode.ChangePlan) {
                        throw ac_2.a(composer, -1054710421)
                    }
                    composer.startReplaceGroup(1664910369)
                    // ChangePlan uses a single replace group and passes onClick directly.
                    DishActionButton(
                        stringResource(R.string.meal_plan_change_meal_plan, arrayOfNulls<Any>(0), composer),
                        !details.buttonsDisabled,
                        click,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
