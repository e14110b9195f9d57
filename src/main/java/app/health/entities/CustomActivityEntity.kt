/*
 * Describes one custom activity type with its category, MET value and countable flag.
 */
package app.health.entities

internal data class CustomActivityEntity(
    val id: Int,
    val category: String,
    val title: String,
    val description: String,
    val met: Float,
    val healthKitCategory: String,
    val isCountable: Boolean,
)
