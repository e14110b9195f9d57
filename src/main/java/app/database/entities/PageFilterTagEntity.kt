package app.database.entities

/**
 * Only id has a default, so pageFilterId and tag must always be passed.
 */
data class PageFilterTagEntity(
    // Always left at its default of 0
    val id: Int = 0,
    val pageFilterId: Int,
    val tag: Int
)
