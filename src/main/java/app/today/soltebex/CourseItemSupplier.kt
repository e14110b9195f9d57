/*
 * Builds the Today course card, but only when the loaded focus mode's features include a course
 * focus; otherwise it returns null. The card counts as finished only when both the course progress
 * and the course content are loaded. It is then finished if any bookmark was finished today or
 * every bookmark id across all lessons is finished. Title, subtitle, image and key come from the
 * course item factory, and a click runs openCourse.
 */
package app.today.soltebex

import app.course.store.CourseContentState
import app.course.store.CoursePageState
import app.course.store.CourseState
import actions.ActionFlow as ClickAction
import app.today.soltebex.TodayItemState.ContentItemState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusTarget
import com.jalvivo.workoutme.R

internal class CourseItemSupplier(
    private val itemsFactory: SolteBexItems,
    private val fendaDexState: FocusLoadState,
    private val courseState: CourseState
) : () -> ContentItemState? {

    override fun invoke(): ContentItemState? {
        val itemFactory = itemsFactory.courseItemFactory
        val localization = itemFactory.localizationProvider
        // Only a LoadedFocusState counts, and the first CourseFocus feature supplies the course
        // type. A break anywhere in the chain leaves courseType null, which makes invoke return
        // null.
        val courseType = (fendaDexState as? FocusLoadState.LoadedFocusState)?.mode
            ?.resolveFeatures()
            ?.filterIsInstance<FocusTarget.CourseFocus>()
            ?.firstOrNull()
            ?.courseType

        return if (courseType != null) {
            val title = localization.getString(R.string.persona_plan_course_item_title)
            val subtitle = localization.getString(R.string.persona_plan_course_item_description)
            // If either the progress or the content state is not loaded, the let chain yields null
            // and isFinished falls back to false.
            val isFinished = (courseState.progressState as? CoursePageState.Loaded)?.let { progressState ->
                (courseState.contentState as? CourseState.LoadedState)?.let {
                    val lessonBookmarks = progressState.lessonBookmarkProgress.lessonBookmarkState
                    val bookmarks = it.course.lessons.flatMap { lesson ->
                        lesson.bookmarks.map { bookmark -> bookmark.id }
                    }
                    val finishedIds = lessonBookmarks.filterValues { bookmark -> bookmark.isFinished }
                        .keys
                    // Example: lessons hold bookmarks a and b, and only a is finished. The result
                    // is true if any bookmark's finishedDate equals today, and otherwise false
                    // until b is also finished. A course with no bookmarks gives true, since all()
                    // on an empty list is true.
                    val isFinishedToday =
                        lessonBookmarks.values.any { bookmark -> bookmark.finishedDate == itemFactory.timeProvider.getLocalDate() }
                    (isFinishedToday || bookmarks.all(finishedIds::contains))
                }
            } ?: false
            // The item key and the canonical name both come from forCourse(), so they stay equal.
            ContentItemState.CourseContent(
                content = with(itemFactory) {
                    SolteBexItemProps(
                        key = solteBexItemCanonicalNameProvider.forCourse(),
                        title = title,
                        isFinished = isFinished,
                        subtitle = subtitle,
                        image = imagePropsFactory.getCourseImage(courseType = courseType),
                        action = ClickAction(null) {
                            openCourse()
                        }
                    )
                },
                canonicalName = itemFactory.solteBexItemCanonicalNameProvider.forCourse()
            )
        } else {
            null
        }
    }
}
