/*
 * Holds one day's tip, where quote, author and image may be absent.
 */
package app.challenges.details

data class DayTip(
    val id: Int,
    val description: String,
    val quote: String?,
    val author: String?,
    val imageUrl: String?,
)
