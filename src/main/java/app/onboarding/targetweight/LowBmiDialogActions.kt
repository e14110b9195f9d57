/*
 * Supplies the navigation action that opens the low BMI dialog, as a static method for Java
 * callers.
 */
package app.onboarding.targetweight

import com.jalvivo.workoutme.R
import app.regex.NavigationActionWithId

internal object LowBmiDialogActions {
    @JvmStatic
    fun openLowBmiDialogAction(): NavigationActionWithId =
        NavigationActionWithId(R.id.openLowBmiDialogFragment)
}
