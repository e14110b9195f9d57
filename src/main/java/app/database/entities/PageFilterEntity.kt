/*
 * A page filter's id and title; PageFilterTagEntity links tags to it through pageFilterId.
 */
package app.database.entities

data class PageFilterEntity(
    val id: Int,
    val title: String
)
