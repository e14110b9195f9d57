/*
 * Models the three states a lesson reader screen can be in: loading, loaded with pages, or failed
 * with an error. Each state carries its own action callbacks wrapped in ActionFlow. The back and
 * landscape-exit actions are required on every state, so a caller can wire them up without first
 * checking which state it holds.
 */
package course.lesson.pages

import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.error.ErrorType

sealed interface ReaderState {
    val backClicked: ActionFlow<suspend () -> Unit>
    val exitLandscapeOrientation: ActionFlow<suspend (Boolean) -> Unit>

    data class Loading(
        val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val exitLandscapeOrientation: ActionFlow<suspend (Boolean) -> Unit>
    ) : ReaderState

    /**
     * Only this state holds pages, and its closeClicked action is the only one that receives a
     * PagesProps argument.
     */
    data class Loaded(
        val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val exitLandscapeOrientation: ActionFlow<suspend (Boolean) -> Unit>,
        val title: String,
        val bookmarkId: String,
        val firstUnreadPageIndex: Int,
        val pagesProps: ArrayList<PagesProps>,
        val closeClicked: ActionFlow<suspend (PagesProps) -> Unit>,
        val pageViewed: ActionFlow<suspend () -> Unit>,
    ) : ReaderState

    data class Error(
        val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val exitLandscapeOrientation: ActionFlow<suspend (Boolean) -> Unit>,
        val errorType: ErrorType,
        val reloadButtonClicked: ActionFlow<suspend () -> Unit>
    ) : ReaderState
}
