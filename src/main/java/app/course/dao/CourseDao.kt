/*
 * Describes the course, lesson bookmark and page state queries and upserts, plus two default
 * methods. One clears a course's progress, and the other saves one page's state together with its
 * child rows.
 */
package app.course.dao

import lesson.data.CourseEntity
import lesson.data.LessonBookmarkStateEntity
import lesson.data.PageStateData
import lesson.data.PageStateEntity
import lesson.data.ScaleQuestionStateEntity
import lesson.data.SelectionStateEntity

interface CourseDao {
    fun getLessonBookmarkStates(courseId: String): List<LessonBookmarkStateEntity>?

    fun getPageStatesByLessonId(lessonId: String): List<PageStateData>

    suspend fun deleteLessonBookmarkStates(states: List<LessonBookmarkStateEntity>)

    suspend fun deleteCourse(course: CourseEntity)

    suspend fun upsertPageState(pageState: PageStateEntity)

    suspend fun upsertSelectionStates(list: List<SelectionStateEntity>)

    suspend fun upsertScaleQuestionStates(list: List<ScaleQuestionStateEntity>)

    suspend fun getCourseById(id: String): CourseEntity?

    suspend fun updatePageViewed(courseId: String, isPageViewed: Boolean)

    suspend fun upsertCourse(course: CourseEntity)

    suspend fun upsertPageStates(pageStates: ArrayList<PageStateEntity>)

    suspend fun insertProgress(lessonStates: ArrayList<LessonBookmarkStateEntity>)

    /**
     * Removes a course's bookmark states first and then the course row itself.
     */
    suspend fun clearCourseProgressByCourseId(
        courseId: String,
    ) {
        // A null result is treated like an empty list, so nothing is deleted and the method moves
        // on to the course.
        val list = getLessonBookmarkStates(courseId) ?: emptyList()

        if (list.isNotEmpty()) {
            deleteLessonBookmarkStates(list)
        }

        // When no course has this id, only the bookmark cleanup has happened and the method
        // returns normally.
        val course = getCourseById(courseId)

        if (course != null) {
            deleteCourse(course)
        }
    }

    /**
     * Saves a page state with its selection and scale question states. The page row is upserted
     * first, then its selection list, then its scale list.
     */
    suspend fun insertPageStateData(pageStateData: PageStateData) {
        val pageStateEntity = pageStateData.pageState
        val selectionsState = pageStateData.selectionsState
        val scaleQuestionState = pageStateData.scaleQuestionState

        upsertPageState(pageStateEntity)
        upsertSelectionStates(selectionsState)
        upsertScaleQuestionStates(scaleQuestionState)
    }
}
