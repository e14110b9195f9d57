package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * The page progress bar (pageProgress) under the argument names the stories top bars give it.
 */

/** The chair workouts form: [pageProgress] of [pagesCount], done in [progressColor]. */
@Composable
fun StoriesProgress(
    progressBackground: Color,
    progressColor: Color,
    pageProgress: Int,
    pagesCount: Int,
) = pageProgress(pageProgress, pagesCount, Modifier, progressColor, progressBackground)

/** The tai chi form: [currentPage] of [totalPages], done in [progressColor]. */
@Composable
fun StoriesProgress(
    currentPage: Int,
    totalPages: Int,
    progressColor: Color,
    progressBackground: Color,
) = pageProgress(currentPage, totalPages, Modifier, progressColor, progressBackground)

/** The military form: StoriesProgress.pageProgress, [progress] of [totalPages]. */
object StoriesProgress {
    @Composable
    fun pageProgress(progress: Int, totalPages: Int, currentColor: Color, totalColor: Color) =
        app.ui.widget.pageProgress(progress, totalPages, Modifier, currentColor, totalColor)

    /** The full form, called statically by the compiled-form lambda `ModifiedContentRenderer`. */
    @JvmStatic
    @JvmName("pageProgress")
    @Composable
    fun pageProgress(
        currentProgress: Int,
        totalProgress: Int,
        modifier: Modifier = Modifier,
        activeColor: Color,
        inactiveColor: Color,
    ) = app.ui.widget.pageProgress(currentProgress, totalProgress, modifier, activeColor, inactiveColor)
}

/** The calisthenics male (equipment) form: the story [currentIndex] of [count], done in [activeColor]. */
@Composable
fun StoriesProgress(
    currentIndex: Int,
    count: Int,
    activeColor: Color,
    inactiveColor: Color,
    modifier: Modifier = Modifier,
) = pageProgress(currentIndex, count, modifier, activeColor, inactiveColor)
