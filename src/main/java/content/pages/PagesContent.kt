/*
 * Groups pages with their comments and bookmarks under a single id.
 */
package content.pages

import app.comments.Comment
import app.coursemodel.Bookmark

data class PagesContent(
    val id: String,
    val comments: List<Comment>,
    val pages: ArrayList<Page>,
    val bookmarks: List<Bookmark>,
){
    /**
     * Builds a copy with new comments, keeping id, pages and bookmarks.
     */
    fun withComments(comments: List<Comment>) = PagesContent(
        id = id,
        pages = pages,
        comments = comments,
        bookmarks = bookmarks
    )
}
