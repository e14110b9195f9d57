/*
 * A suspend function that drops the fragment's "afterPurchase" argument, ignoring its parameter
 * and any null arguments.
 */
package app.mealplan.finish

import com.jalvivo.obvibex.mealplan.screens.finish.FinishMealPlanFragment

class ClearAfterPurchaseArgument(private val fragment: FinishMealPlanFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        fragment.arguments?.remove("afterPurchase")
    }
}
