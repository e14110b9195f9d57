/*
 * Derives course-day figures for analytics and status from the course store state: lesson day
 * numbers, days since the course started, days left before a lesson, a lesson's locked, active or
 * completed status, and a page's content types. The instance holds a TimeProvider for today's date
 * and supplies getDaysElapsed. The companion functions do the rest and take a calculator where
 * they need elapsed days. The lookups fall back to a default (0, TEXT or an empty bookmark map)
 * when the state is not loaded or the lesson or page is absent.
 */
package course.middleware

import app.coursemodel.Lesson
import app.course.store.CoursePageState
import app.course.store.CourseContentState
import app.course.store.CourseState
import app.course.store.PageContentState
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.domaincoursemodel.models.data.pagescontent.Content
import com.jalvivo.obvibex.reduxcore.course.utils.CourseDayStatusSource
import com.jalvivo.obvibex.reduxcore.course.utils.CoursePageTypeSource
import java.time.temporal.ChronoUnit
import java.util.Locale

public class CourseStatusCalculator(
    timeProvider: TimeProvider
) {

    val timeProvider: TimeProvider = timeProvider

    /**
     * Counts whole days from the course start date to today; the result is 0 when progress is not
     * Loaded or has no start date, and negative if the start date is after today.
     */
    public fun getDaysElapsed(
        progressState: CoursePageState
    ): Long = (progressState as? CoursePageState.Loaded)?.courseProgress?.startedDate?.let {
        ChronoUnit.DAYS.between(
            it,
            this.timeProvider.getLocalDate()
        )
    } ?: 0L

    /**
     * Computes the elapsed days once and delegates to the companion overload that takes that
     * count.
     */
    internal fun getDayStatus(
        progressState: CoursePageState,
        lesson: Lesson,
    ): CourseDayStatusSource = getDaysElapsed(progressState).let {
        getDayStatus(progressState, lesson, it)
    }

    /**
     * Instance forms of the companion's day figures, as the course middlewares call them on the
     * calculator they hold.
     */
    @JvmName("getLessonDayOf")
    public fun getLessonDay(courseState: CourseContentState, lessonId: String): Int =
        Companion.getLessonDay(courseState, lessonId)

    public fun getRemainingDays(lessonDay: Int, progressState: CoursePageState): Int =
        Companion.getRemainingDays(this, lessonDay, progressState)

    public companion object {

        @JvmStatic
        public fun getPageTypes(
            contentState: CourseContentState,
            pageId: String,
            lessonId: String
        ): String {

            // Only a LoadedState carries page content, and the lesson's entry is used only when it
            // is LoadedContent.
            val pageContentState = (contentState as? CourseState.LoadedState)?.pageContentState
            val content = (pageContentState?.get(lessonId) as? PageContentState.LoadedContent)
                ?.coursePage

            val defaultTypes = setOf(CoursePageTypeSource.TEXT)

            val contentPageTypes =
                content?.pages?.firstOrNull { page -> page.id == pageId }?.let {
                    // Content types without a mapping are dropped; if none remain, the page is
                    // reported as TEXT.
                    it.content.filterIsInstance<Content>().mapNotNull(Companion::contentToPageType)
                        .toSet().ifEmpty { defaultTypes }
                } ?: defaultTypes

            // Sorting by enum name keeps the output stable: VIDEO_CONTENT and COMMENTS give
            // "comments,video_content". The ROOT locale keeps the lowercasing independent of the
            // device language.
            return contentPageTypes
                .sortedWith { t1, t2 -> compareValues(t1.name, t2.name) }
                .joinToString(",").lowercase(Locale.ROOT)
        }

        @JvmStatic
        public fun getLessonDay(
            contentState: CourseContentState,
            lessonId: String,
        ): Int =
            (contentState as? CourseState.LoadedState)?.course?.lessons
                ?.firstOrNull { it.id == lessonId }?.lessonNumber ?: 0

        // Gives the days left before the lesson unlocks, matching getDayStatus: lesson 5 with 2
        // days elapsed gives 5 - 2 - 1 = 2. The value reaches 0 on the day the lesson stops being
        // LOCKED and is negative after that.
        @JvmStatic
        public fun getRemainingDays(
            calculator: CourseStatusCalculator,
            lessonDay: Int,
            progressState: CoursePageState
        ): Int = lessonDay - calculator.getDaysElapsed(progressState).toInt() - 1

        // ModuleLink, ModuleLinkCard and ModuleLinkGroup all map to HAS_MODULE_LINKS; any other
        // content type gives null.
        @JvmStatic
        private fun contentToPageType(content: Content): CoursePageTypeSource? = when (content) {
            is Content.Resources -> CoursePageTypeSource.HAS_RESOURCES
            is Content.Video -> CoursePageTypeSource.VIDEO_CONTENT
            is Content.SingleChoice -> CoursePageTypeSource.SINGLE_CHOICE
            is Content.Comments -> CoursePageTypeSource.COMMENTS
            is Content.ModuleLink -> CoursePageTypeSource.HAS_MODULE_LINKS
            is Content.Rating -> CoursePageTypeSource.RATING
            is Content.ModuleLinkCard, is Content.ModuleLinkGroup -> CoursePageTypeSource.HAS_MODULE_LINKS
            else -> null
        }

        @JvmStatic
        internal fun getDayStatus(
            progressState: CoursePageState,
            lesson: Lesson,
            daysElapsed: Long
        ): CourseDayStatusSource {

            // Without Loaded progress there are no bookmark ids to match, so the map is empty.
            val lessonBookmarks =
                (progressState as? CoursePageState.Loaded)
                    ?.lessonBookmarkProgress?.lessonBookmarkState ?: emptyMap()

            return when {
                // A lesson unlocks one day per lesson number after the start: lesson 3 is LOCKED
                // while fewer than 2 days have elapsed.
                daysElapsed < lesson.lessonNumber - 1 -> CourseDayStatusSource.LOCKED
                // A lesson is COMPLETED when every one of its bookmark ids is a key in the
                // progress map, so a lesson with no bookmarks counts as completed as soon as it
                // unlocks.
                lesson.bookmarks.all { lessonBookmarks.containsKey(it.id) } -> CourseDayStatusSource.COMPLETED
                else -> CourseDayStatusSource.ACTIVE
            }
        }
    }
}
