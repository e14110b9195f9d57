/*
 * Adapts one bookmark to BoxScope content by passing the given modifier and the bookmark on to
 * BookmarkContent.
 */
package app.ui.widgets2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.course.viewstate.BookmarkProps

class CourseDayProgressContent(private val dayItem: BookmarkProps) {

    @Composable
    fun BoxScope.Content(modifier: Modifier) {
        BookmarkContent(modifier, dayItem)
    }
}
