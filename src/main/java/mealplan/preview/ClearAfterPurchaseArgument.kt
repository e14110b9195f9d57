/*
 * Removes the afterPurchase entry from the fragment's arguments, and does nothing when the
 * fragment has no arguments.
 */
package mealplan.preview

import com.jalvivo.obvibex.mealplan.screens.preview.MealPlanPreviewFragment

class ClearAfterPurchaseArgument(private val fragment: MealPlanPreviewFragment) {
  operator fun invoke() {
    fragment.arguments?.remove("afterPurchase")
  }
}
