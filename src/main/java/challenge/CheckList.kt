/*
 * One checklist with an id, title, image, background value and ordered text items.
 */
package challenge

data class CheckList(
  val id: Int,
  val title: String,
  val imageUrl: String,
  val background: String,
  val items: List<String>
)
