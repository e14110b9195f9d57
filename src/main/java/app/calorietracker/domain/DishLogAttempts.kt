/*
 * Pairs two Int counts, a total amount and a specific amount, for dish log attempts.
 */
package app.calorietracker.domain

data class DishLogAttempts(
    val totalAmount: Int,
    val specificAmount: Int,
)
