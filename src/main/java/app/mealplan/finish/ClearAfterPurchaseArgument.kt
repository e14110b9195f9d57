package app.mealplan.finish

import com.jalvivo.obvibex.mealplan.screens.finish.FinishMealPlanFragment

class ClearAfterPurchaseArgument(private val fragment: FinishMealPlanFragment) {
    operator fun invoke() {
        // Does nothing when the fragment has no arguments bundle.
        fragment.arguments?.remove("afterPurchase")
    }
}
