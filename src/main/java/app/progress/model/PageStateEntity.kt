/*
 * Holds a page's id and whether that page is finished.
 */
package app.progress.model

data class PageStateEntity(
    val id: String,
    val isFinished: Boolean
)
