/*
 * Holds the dish id that DislikeDishUseCase passes to findGoal.
 */
package mealplan.usecase

@JvmInline
value class DislikeDishRequest(
    val dishId: String
)
