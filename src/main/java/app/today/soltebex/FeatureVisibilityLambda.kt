/*
 * Decides whether a Today item shows a loading stub or nothing, from focus and course state
 * captured at construction.
 */
package app.today.soltebex

import app.course.store.CourseContentState
import app.course.store.CoursePageState as CourseProgressState
import app.today.soltebex.SolteBexItems as ProjectedItemState
import app.course.store.CourseState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusTarget

internal class FeatureVisibilityLambda(
  private val store: ProjectedItemState,
  private val fendaDexState: FocusLoadState,
  private val courseState: CourseState,
) : () -> TodayItemState? {
  override fun invoke(): TodayItemState? {
    // Focus is checked first, so a course focus target returns the stub even when the course
    // checks below would hide the item.
    if (fendaDexState is FocusLoadState.LoadedFocusState) {
      val features = fendaDexState.mode?.resolveFeatures()
      if (features != null) {
        // A course feature in focus always keeps the stub visible
        if (features.any { it is FocusTarget.CourseFocus }) {
          return TodayItemState.LoadingStub
        }
      }
    }
    // Only ignored course content with loaded progress hides the item; for example, Ignoring
    // content with progress still loading returns LoadingStub.
    return if (courseState.contentState is CourseContentState.Ignoring &&
      courseState.progressState is CourseProgressState.Loaded
    ) {
      null
    } else {
      TodayItemState.LoadingStub
    }
  }
}
