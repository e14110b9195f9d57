/*
 * Identifies a coach by id, with name, position and thumbnail URL.
 */
package challenge

data class Coach(
  val id: Int,
  val name: String,
  val position: String,
  val thumbnailUrl: String
)
