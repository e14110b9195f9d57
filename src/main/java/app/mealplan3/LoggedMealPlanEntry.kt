/*
 * Pairs a day id with the list of dish ids recorded for that day.
 */
package app.mealplan3

data class LoggedMealPlanEntry(val dayId: String, val dishesIds: List<String>)
