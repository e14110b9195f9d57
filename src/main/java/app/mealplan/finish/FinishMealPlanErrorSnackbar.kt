/*
 * An icon snackbar for meal plan finish errors, with one shared UnknownError instance.
 */
package app.mealplan.finish

import androidx.annotation.StringRes
import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

internal class FinishMealPlanErrorSnackbar(
    iconRes: Int?,
    @StringRes titleRes: Int?,
    @StringRes descriptionRes: Int?,
    flags: Int
) : IconSnackbar(iconRes, titleRes, descriptionRes) {

    companion object {
        @JvmField
        val UnknownError = FinishMealPlanErrorSnackbar(R.string.update_failed_unknown, null, null, 62)
    }

    override fun toString(): String = "FinishMealPlanErrorSnackbar"

    /**
     * Equality is by type alone, so any two instances are equal, which matches the constant
     * hashCode and fixed toString.
     */
    override fun equals(other: Any?): Boolean = other is FinishMealPlanErrorSnackbar

    override fun hashCode(): Int = 892234753

}
