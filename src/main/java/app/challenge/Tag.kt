/*
 * Display data for a tag: key, title, two colour strings and a hidden flag.
 */
package app.challenge

data class Tag(
    val key: String,
    val title: String,
    val backgroundColor: String,
    val textColor: String,
    val hidden: Boolean,
)
