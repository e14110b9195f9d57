/*
 * Holds the navigation arguments for the launch fragment; fromBundle rebuilds them from a Bundle.
 */
package app.mealplan.compose

import android.os.Bundle
import androidx.navigation.NavArgs

data class MealPlanLaunchFragmentArgs(
    val afterPurchase: Boolean = false,
    val dietId: String? = null
) : NavArgs {
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MealPlanLaunchFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = MealPlanLaunchFragmentArgs::class.java.classLoader
            // An absent key falls back to the constructor default (false, null), but a dietId key
            // that is present can still read as null.
            return MealPlanLaunchFragmentArgs(
                afterPurchase = if (bundle.containsKey("afterPurchase")) bundle.getBoolean("afterPurchase") else false,
                dietId = if (bundle.containsKey("dietId")) bundle.getString("dietId") else null
            )
        }
    }
}
