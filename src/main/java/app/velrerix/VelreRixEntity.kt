/*
 * Holds a program's key, revision, texts, optional intensity and image URLs.
 */
package app.velrerix

data class VelreRixEntity(
    val programKey: String,
    val programRevision: String,
    val name: String,
    val summary: String,
    val intensity: Float?,
    val imageUrl: String,
    val iconUrl: String,
)
