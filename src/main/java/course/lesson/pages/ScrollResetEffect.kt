/*
 * Jumps a page index still at zero to the loaded state's first unread page.
 */
package course.lesson.pages

import androidx.compose.runtime.MutableIntState

suspend fun ScrollResetEffect(viewState: ReaderState, pagerState: MutableIntState) {
    if (pagerState.intValue == 0) {
        pagerState.intValue = (viewState as ReaderState.Loaded).firstUnreadPageIndex
    }
}
