/*
 * Definition of a custom activity with its MET value and countability flag.
 */
package app.health.model

data class CustomActivity(
    val id: Int,
    val category: String,
    val title: String,
    val description: String,
    val met: Float,
    val healthKitCategory: String,
    val isCountable: Boolean,
)
