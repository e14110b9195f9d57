/*
 * A review author's name with an avatar URL that may be null.
 */
package app.challenge

data class ReviewAuthor(
    val name: String,
    val avatarUrl: String?,
)
