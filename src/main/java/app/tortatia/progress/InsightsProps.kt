/*
 * Carries the Android resource id of the insights message to show.
 */
package app.tortatia.progress

data class InsightsProps(
    val messageResId: Int
)
