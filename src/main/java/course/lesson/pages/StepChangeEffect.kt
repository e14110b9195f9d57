/*
 * On a back press, any step other than 1 only exits landscape with true. Step 1 exits with false,
 * then scrolls to the first page or goes back.
 */
package course.lesson.pages

import androidx.compose.runtime.MutableIntState

suspend fun StepChangeEffect(
    step: Int,
    viewState: ReaderState,
    pagerState: MutableIntState
) {
    // The screen passes its orientation as the step, and Android's portrait constant is 1.
    if(step != 1) {
        viewState.exitLandscapeOrientation.action(true)
    } else {
        viewState.exitLandscapeOrientation.action(false)

        // If not on first page, scroll to first page
        if (pagerState.intValue > 0) {
            pagerState.intValue = 0
        } else {
            viewState.backClicked.action()
        }
    }
}
