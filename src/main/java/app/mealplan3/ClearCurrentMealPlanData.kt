/*
 * A single PlanAction with no fields; as a data object it has one instance and a readable
 * toString.
 */
package app.mealplan3

public data object ClearCurrentMealPlanData : PlanAction()
