/*
 * Leaves landscape mode, then goes to the first page; if already there, goes back.
 */
package course.lesson.pages

import androidx.compose.runtime.MutableIntState

suspend fun ScrollToTopEffect(viewState: ReaderState, pagerState: MutableIntState) {
    (viewState as ReaderState.Loaded).exitLandscapeOrientation.action(false)
    if (pagerState.intValue > 0) {
        pagerState.intValue = 0
    } else {
        viewState.backClicked.action()
    }
}
