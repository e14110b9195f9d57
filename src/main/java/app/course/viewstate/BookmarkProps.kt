/*
 * Immutable display data for one bookmark: its id, two text fields and its status.
 */
package app.course.viewstate

import com.jalvivo.obvibex.course.screens.BookmarkStatus

data class BookmarkProps(
    val id: String,
    val subtitle: String,
    val title: String,
    val state: BookmarkStatus
)
