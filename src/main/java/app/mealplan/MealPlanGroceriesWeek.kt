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
         * Both parts are nullable, so callers must handle an amount with neither set.
         */
        data class Amount(
            val default: DefaultAmount?,
            val custom: CustomAmount?
        )

        /**
         * Unlike DefaultAmount, this carries its own unit string.
         */
        data class CustomAmount(
            val amount: Double,
            val unit: String
        )

        data class DefaultAmount(
            val imperial: Double,
            val metric: Double,
        )
    }
}
