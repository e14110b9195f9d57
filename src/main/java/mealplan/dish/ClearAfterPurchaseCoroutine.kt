/*
 * Removes the afterPurchase entry from the fragment's arguments bundle, doing nothing when
 * arguments are null.
 */
package mealplan.dish

import com.jalvivo.obvibex.mealplan.screens.dish.DishDetailsFragment

private suspend fun DishDetailsFragment.clearAfterPurchase() {
  arguments?.apply {
    remove("afterPurchase")
  }
}
