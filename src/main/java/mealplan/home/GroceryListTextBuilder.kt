/*
 * Builds a plain-text grocery list for one week of the user's meal plan, titled with the diet's
 * name and the week number. Each category gets a header, a blank line, one bullet per item and a
 * closing blank line. Amounts and units follow the user's measurement system.
 */
package mealplan.home

import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import format.NumberFormatter
import app.chat.factory.GlobalState
import app.mealplan.MealPlanGroceriesWeek
import profilesync.LoadState as UserLoadState

class GroceryListTextBuilder(
    val mapper: HomeMealPlanViewStateMapper,
    val globalState: GlobalState,
    val index: Int,
    val groceryWeek: MealPlanGroceriesWeek
) : () -> Any? {
    override fun invoke(): String {
        val loadState = globalState.userState.userPropertiesState
        // Throws IllegalArgumentException unless user properties are loaded and carry a diet type
        // id.
        val dietTypeId = requireNotNull((loadState as? UserLoadState.Loaded)?.user?.dietTypeId)
        val mealPlanName = mapper.fallbackDietTypeNameProvider.toDietName(DietType.fromId(dietTypeId))
        // index is zero-based, so index 0 appears as week 1 in the title.
        val weekNumber = index + 1
        val localizationProvider = mapper.localizationProvider
        val measurementSystem = globalState.userState.measurementSystem
        val locale = globalState.deviceSettingsState.localeSettingsState.toLocale()
        val title = localizationProvider.getString(R.string.meal_plan_grocery_list_copy_title, mealPlanName, weekNumber.toString())
        val builder = StringBuilder()
        builder.append(title)
        builder.append("\n\n")
        // groupBy keeps categories in the order they first appear among the groceries.
        val groups = groceryWeek.groceries.groupBy(
            MealPlanGroceriesWeek.MealPlanGrocery::category
        )
        for ((category, dishes) in groups) {
            builder.append(category)
            builder.append("\n\n")
            for (dish in dishes) {
                // The default amount in the chosen system wins, then the custom amount, then 0.0
                // when neither is set.
                val amount = when (measurementSystem) {
                    MeasurementSystem.IMPERIAL -> dish.amount.defaultAmount?.imperial ?: dish.amount.customAmount?.amount ?: 0.0
                    MeasurementSystem.METRIC -> dish.amount.defaultAmount?.metric ?: dish.amount.customAmount?.amount ?: 0.0
                }
                val type = dish.type
                val ingredient = dish.name
                // Default amounts use a localized unit by dish type; custom amounts carry their own unit
                val components = if (dish.amount.customAmount == null) {
                    // With no custom amount, the unit string comes from the type, and the amount
                    // is passed as its format argument. For example, a metric "solid" item with
                    // 200.0 uses meal_plan_grocery_list_g with 200.0. Any other type throws and
                    // aborts the whole list.
                    when (measurementSystem) {
                        MeasurementSystem.IMPERIAL -> when (type) {
                            "solid" -> localizationProvider.getString(R.string.meal_plan_grocery_list_oz, amount)
                            "liquid" -> localizationProvider.getString(R.string.meal_plan_grocery_list_fl_oz, amount)
                            else -> throw IllegalArgumentException("unknown type of dish")
                        }
                        MeasurementSystem.METRIC -> when (type) {
                            "solid" -> localizationProvider.getString(R.string.meal_plan_grocery_list_g, amount)
                            "liquid" -> localizationProvider.getString(R.string.meal_plan_grocery_list_ml, amount)
                            else -> throw IllegalArgumentException("unknown type of dish")
                        }
                    }
                } else {
                    // The amount chosen above is formatted for the device locale, and the custom
                    // unit follows after a space.
                    NumberFormatter.formatDecimal(amount, locale, 0) + " " + dish.amount.customAmount?.unit
                }
                builder.append("• $ingredient ($components)\n")
            }
            builder.append("\n")
        }
        return builder.toString()
    }

}
