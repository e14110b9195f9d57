/*
 * Ties a dish and an optional serving to an amount that defaults to 1.0.
 */
package app.calorietracker.domain

public data class CalorieTrackerDishPortion(
    val dishId: Int,
    val servingId: Long? = null,
    val amount: Double = 1.0,
) {
    /**
     * The dish id as decimal text.
     */
    public val dishIdAsString: String
        get() = dishId.toString()
}
