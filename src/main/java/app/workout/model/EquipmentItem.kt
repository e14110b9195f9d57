/*
 * Equipment record with an id, name, image URL and two nullable product links.
 */
package app.workout.model

data class EquipmentItem(
	val id: Int,
	val name: String,
	val imageUrl: String,
	val appProductLink: String?,
	val storeProductLink: String?
)
