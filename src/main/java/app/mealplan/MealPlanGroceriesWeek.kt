/*
 * Describes one week's grocery list, where each item carries a category, a name, a type and an
 * amount in default or custom form.
 */
package app.mealplan

import java.time.LocalDate

data class MealPlanGroceriesWeek(
    val dateFormatted: String,
    val endDate: LocalDate,
    val groceries: ArrayList<MealPlanGrocery>
) {

    data class MealPlanGrocery(
        val category: String,
        val name: String,
        val type: String,
        val amount: Amount
    ) {

        /**
         * Either part may be null, so readers must check both before use.
         */
        data class Amount(
            val default: DefaultAmount?,
            val custom: CustomAmount?
        ) {
            /** The two parts under the names the grocery list's text reads them by. */
            val defaultAmount: DefaultAmount? get() = default
            val customAmount: CustomAmount? get() = custom
        }

        data class CustomAmount(
            val amount: Double,
            val unit: String
        )

        /**
         * Holds a default quantity as both an imperial and a metric number.
         */
        data class DefaultAmount(
            val imperial: Double,
            val metric: Double,
        )
    }
}
