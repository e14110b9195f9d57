/*
 * An immutable value that holds a song's numeric id, display name and URL.
 */
package app.workout.model

data class Song(
    val id: Int,
    val name: String,
    val url: String
)
