/*
 * Immutable record of one benefit: id, title, image URL and description.
 */
package challenge

data class Benefit(
  val id: Int,
  val title: String,
  val imageUrl: String,
  val description: String
)
