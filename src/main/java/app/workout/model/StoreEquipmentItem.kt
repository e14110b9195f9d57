/*
 * An immutable equipment record whose store and app product links may each be null on their own.
 */
package app.workout.model

data class StoreEquipmentItem(
    val id: Int,
    val name: String,
    val storeProductLink: String?,
    val appProductLink: String?
)
