/*
 * One article in a chapter: identity, title, image link, reading time and ordered pages.
 */
package content.chapter

data class Article(
    val id: String,
    val title: String,
    val imageUrl: String,
    val readTime: Int,
    val pages: List<Page>,
)
