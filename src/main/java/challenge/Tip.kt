/*
 * One tip. Quote, author and imageUrl are nullable, so only id and description are guaranteed.
 */
package challenge

data class Tip(
  val id: Int,
  val description: String,
  val quote: String?,
  val author: String?,
  val imageUrl: String?
)
