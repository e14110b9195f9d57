/*
 * Holds a fixed, read-only set of three event-name strings.
 */
package app.analytics8

object SaleEventNames {
    val EVENT_NAMES = setOf(
        "sale_confirmation_success",
        "sale_confirmation_refuse",
        "workout_completed_view",
    )
}
