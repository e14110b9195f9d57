/*
 * Wraps an article's string id as its own type, inlined where possible.
 */
package article.model

@JvmInline
value class ArticleId(val value: String) {
}
