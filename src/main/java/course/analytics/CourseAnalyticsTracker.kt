/*
 * Turns course screen actions into analytics events. Each public method converts its Int arguments
 * to decimal strings, maps enum sources to fixed lowercase names, builds one event and hands it to
 * analytics.track with null as the second argument. Methods taking isTemporary choose between the
 * events3 classes, imported under V3 aliases, and the same-named events9 classes; both carry the
 * same field values except the screen name in logLessonOpen. Names come from the extensions in
 * CourseSourceNames.kt or from inline when blocks. The class keeps no state beyond the tracker, so
 * calls need no set order.
 */
package course.analytics

import app.analytics.events3.CoursesDayCompletedEvent as CoursesDayCompletedEventV3
import app.analytics.events3.CoursesFullScreenTapEvent as CoursesFullScreenTapEventV3
import app.analytics.events3.CoursesLessonCompletedEvent as CoursesLessonCompletedEventV3
import app.analytics.events3.CoursesLessonOpenTapEvent as CoursesLessonOpenTapEventV3
import app.analytics.events3.CoursesVideoScrollTapEvent
import app.analytics.events9.CoursesCommentLikeTapEvent
import app.analytics.events9.CoursesCommentSendEvent
import app.analytics.events9.CoursesCommentsOpenTapEvent
import com.jalvivo.obvibex.reduxcore.course.utils.CourseCommentsOpenFromSource
import app.analytics.events9.CoursesDayCompletedEvent
import app.analytics.events9.CoursesFullScreenTapEvent
import app.analytics.events9.CoursesLessonAnswerSummaryEvent
import app.analytics.events9.CoursesLessonCompletedEvent
import app.analytics.events9.CoursesLessonOpenTapEvent
import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.reduxcore.course.utils.CourseCommentsResultSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseDayStatusSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenFromSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoDisplayTypeSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoOrientationResultSource

/**
 * The tracker is a public JVM field, so code outside this class can send events through it too;
 * every method here sends through it.
 */
public class CourseAnalyticsTracker(
    @JvmField public val analytics: AnalyticsTracker,
) {

    /**
     * Reports a like or an unlike of a comment. The comment text is sent unchanged and both day
     * figures go as strings, so dayNumber 4 and dayFromToday -2 become "4" and "-2".
     */
    public fun logCommentResult(
        dayFromToday: Int,
        dayNumber: Int,
        result: CourseCommentsResultSource,
        text: String,
    ) {
        val dayNumberStr = dayNumber.toString()
        val dayFromTodayStr = dayFromToday.toString()
        // There is no else branch, so adding a CourseCommentsResultSource constant stops this from
        // compiling until the constant gets a name here.
        val resultSourceName = when (result) {
            CourseCommentsResultSource.LIKE -> "like"
            CourseCommentsResultSource.UNLIKE -> "unlike"
        }

        val event = CoursesCommentLikeTapEvent(
            result = resultSourceName,
            text = text,
            dayNumber = dayNumberStr,
            dayFromToday = dayFromTodayStr,
        )

        analytics.track(event, null)
    }

    /**
     * Sends a day-completed event that carries only the two day figures, built from events3 when
     * isTemporary is true and from events9 otherwise.
     */
    public fun logLessonLike(
        dayFromToday: Int,
        dayNumber: Int,
        isTemporary: Boolean,
    ) {
        if (isTemporary) {
            val coursesDayCompletedEvent = CoursesDayCompletedEventV3(
                dayNumber = dayNumber.toString(),
                dayFromToday = dayFromToday.toString()
            )
            analytics.track(coursesDayCompletedEvent, null)
            return
        } else {
            val coursesDayCompletedEvent = CoursesDayCompletedEvent(
                dayNumber = dayNumber.toString(),
                dayFromToday = dayFromToday.toString(),
            )
            analytics.track(coursesDayCompletedEvent, null)
        }
    }

    /**
     * Reports a full-screen toggle: orientationName turns MAXIMIZE into "maximize" and MINIMIZE
     * into "minimize". lessonId passes through unchanged and the four numbers become strings.
     */
    public fun logVideoOrientation(
        dayFromToday: Int,
        dayNumber: Int,
        pageNumber: Int,
        lessonNumber: Int,
        lessonId: String,
        result: CourseVideoOrientationResultSource,
        isTemporary: Boolean,
    ) {
        val action = result.orientationName()

        if (isTemporary) {
            val coursesFullScreenTapEventV3 = CoursesFullScreenTapEventV3(
                result = action,
                dayNumber = dayNumber.toString(),
                dayFromToday = dayFromToday.toString(),
                lessonNumber = lessonNumber.toString(),
                lessonId = lessonId,
                pageNumber = pageNumber.toString()
            )
            analytics.track(coursesFullScreenTapEventV3, null)
            return
        } else {
            val coursesFullScreenTapEvent = CoursesFullScreenTapEvent(
                result = action,
                dayNumber = dayNumber.toString(),
                dayFromToday = dayFromToday.toString(),
                lessonNumber = lessonNumber.toString(),
                lessonId = lessonId,
                pageNumber = pageNumber.toString()
            )
            analytics.track(coursesFullScreenTapEvent, null)
        }
    }

    /**
     * Always sends the events9 answer summary and takes no isTemporary flag.
     */
    public fun logQuestionAnswer(
        dayFromToday: Int,
        dayNumber: Int,
        pageNumber: Int,
        lessonNumber: Int,
        lessonId: String,
        pageType: String,
        questionText: String?,
        questionId: String,
        answer: String,
        answerId: String
    ) {
        // A null questionText is sent as "none", so a question without text is still reported.
        // questionId, answer and answerId pass through unchanged.
        val coursesDayCompletedEventV4 = CoursesLessonAnswerSummaryEvent(
            pageType = pageType,
            question = questionText ?: "none",
            questionId = questionId,
            answer = answer,
            answerId = answerId,
            dayNumber = dayNumber.toString(),
            dayFromToday = dayFromToday.toString(),
            lessonNumber = lessonNumber.toString(),
            lessonId = lessonId,
            pageNumber = pageNumber.toString()
        )
        analytics.track(coursesDayCompletedEventV4, null)
    }

    /**
     * Reports a finished lesson with its day and lesson figures, using the events3 or events9
     * class according to isTemporary. For example, lessonNumber 2 on dayNumber 5 is sent as "2"
     * and "5".
     */
    public fun logLessonEvent(
        dayFromToday: Int,
        dayNumber: Int,
        lessonNumber: Int,
        lessonId: String,
        isTemporary: Boolean,
    ) {
        if (isTemporary) {
            analytics.track(
                CoursesLessonCompletedEventV3(
                    dayNumber = dayNumber.toString(),
                    dayFromToday = dayFromToday.toString(),
                    lessonNumber = lessonNumber.toString(),
                    lessonId = lessonId
                ),
                null
            )
            return
        } else {
            analytics.track(
                CoursesLessonCompletedEvent(
                    dayNumber = dayNumber.toString(),
                    dayFromToday = dayFromToday.toString(),
                    lessonNumber = lessonNumber.toString(),
                    lessonId = lessonId,
                ),
                null
            )
        }
    }

    /**
     * Reports a lesson opening with where it came from and the day and lesson statuses, each named
     * through CourseSourceNames.kt. pageNumber is sent in the lastPageNumber field.
     */
    public fun logLessonOpen(
        screenName: CourseLessonOpenSource,
        from: CourseLessonOpenFromSource,
        dayStatus: CourseDayStatusSource,
        lessonStatus: CourseDayStatusSource,
        dayFromToday: Int,
        dayNumber: Int,
        lessonNumber: Int,
        lessonId: String,
        pageNumber: Int,
        isTemporary: Boolean,
    ) {
        if (isTemporary) {

            // The events3 path names screens inline: COURSES_HOME_SCREEN and COURSE_SCREEN both
            // become "mental_home_screen", so this event cannot tell those two apart.
            val screenNameStr = when (screenName) {
                CourseLessonOpenSource.LESSON -> "lesson"
                CourseLessonOpenSource.COURSES_HOME_SCREEN -> "mental_home_screen"
                CourseLessonOpenSource.COURSE_SCREEN -> "mental_home_screen"
            }

            val coursesLessonOpenTapEventV3 = CoursesLessonOpenTapEventV3(
                screenName = screenNameStr,
                from = from.openFromName(),
                dayStatus = dayStatus.dayStatusName(),
                lessonStatus = lessonStatus.dayStatusName(),
                dayNumber = dayNumber.toString(),
                dayFromToday = dayFromToday.toString(),
                lessonNumber = lessonNumber.toString(),
                lessonId = lessonId,
                lastPageNumber = pageNumber.toString(),
            )
            analytics.track(coursesLessonOpenTapEventV3, null)
            return
        } else {
            // This path uses screenName(), which gives each screen its own name; for example,
            // COURSE_SCREEN becomes "course_screen".
            val coursesLessonOpenTapEvent = CoursesLessonOpenTapEvent(
                screenName = screenName.screenName(),
                from = from.openFromName(),
                dayStatus = dayStatus.dayStatusName(),
                lessonStatus = lessonStatus.dayStatusName(),
                dayFromToday = dayFromToday.toString(),
                dayNumber = dayNumber.toString(),
                lessonNumber = lessonNumber.toString(),
                lessonId = lessonId,
                lastPageNumber = pageNumber.toString(),
            )
            analytics.track(coursesLessonOpenTapEvent, null)
        }
    }

    /**
     * The parameters start with dayNumber and scrollTime, unlike the other methods here, so
     * callers passing Ints by position must follow this order.
     */
    public fun logVideoSeek(
        dayNumber: Int,
        scrollTime: Int,
        lessonNumber: Int,
        dayFromToday: Int,
        lessonId: String,
        displayVideoType: CourseVideoDisplayTypeSource,
        isBackward: Boolean,
    ) {

        // isBackward true gives "backward" and false gives "forward". scrollTime is sent as a
        // decimal string, so 15 becomes "15".
        val direction = if (isBackward) "backward" else "forward"

        val displayName = displayVideoType.displayTypeName()

        val coursesVideoScrollTapEvent = CoursesVideoScrollTapEvent(
            displayVideoType = displayName,
            result = direction,
            scrollTime = scrollTime.toString(),
            dayNumber = dayNumber.toString(),
            dayFromToday = dayFromToday.toString(),
            lessonId = lessonId,
            lessonNumber = lessonNumber.toString(),
            // The seek is not tied to a page; no caller gives one.
            pageNumber = "",
        )

        analytics.track(coursesVideoScrollTapEvent, null)
    }

    /** The user's comment sent on a lesson, with the lesson's day figures as text. */
    public fun trackCommentSend(text: String, dayNumber: String, dayFromToday: String) {
        // The arguments go by position in the order text, dayNumber, dayFromToday. The day figures
        // arrive already as strings and are passed on unchanged.
        analytics.track(CoursesCommentSendEvent(text, dayNumber, dayFromToday), null)
    }

    /** The lesson's comments opened, from adding one or from showing them all. */
    public fun logCommentsOpened(source: CourseCommentsOpenFromSource, dayNumber: Int, dayFromToday: Int) {
        // ADD_COMMENT maps to "add_comment" and SHOW_ALL to "show_all". The event then gets from,
        // dayNumber and dayFromToday by position, with both Ints converted to strings.
        val from = when (source) {
            CourseCommentsOpenFromSource.ADD_COMMENT -> "add_comment"
            CourseCommentsOpenFromSource.SHOW_ALL -> "show_all"
        }
        analytics.track(CoursesCommentsOpenTapEvent(from, dayNumber.toString(), dayFromToday.toString()), null)
    }
}
