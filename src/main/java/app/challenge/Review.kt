/*
 * A review's author, summary, comment text and integer rate; no range is enforced here.
 */
package app.challenge

data class Review(
    val author: ReviewAuthor,
    val summary: String,
    val comment: String,
    val rate: Int,
)
