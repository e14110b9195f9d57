/*
 * Gives each bookmark icon an accessibility content description chosen from its status, packaged
 * as a reusable block that can be passed to Modifier.semantics.
 */
package app.ui.widgets2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.jalvivo.obvibex.course.screens.BookmarkStatus
import app.course.viewstate.BookmarkProps

class BookmarkIconSemantics(private val item: BookmarkProps) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The when is used as a value with no else branch, so each status must have a case here or
        // the code will not compile.
        receiver.contentDescription = when(item.state) {
            BookmarkStatus.COMPLETE -> "Complete bookmark icon"
            BookmarkStatus.INCOMPLETE -> "Incomplete bookmark icon"
            BookmarkStatus.CURRENT -> "Current bookmark icon"
        }
    }
}
