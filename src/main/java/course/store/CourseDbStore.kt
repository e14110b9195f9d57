/*
 * Wraps the course database for clearing: each call builds a one-off helper that works through
 * this store's database or its pageStateDao.
 */
package course.store

import com.jalvivo.obvibex.datacourse.database.CourseDatabase

class CourseDbStore(val database: CourseDatabase) {

    val progressDao = database.pageStateDao

    suspend fun clearCourseLessons(courseId: String) = ClearCourseLessonsCoroutine(this, courseId).clearLessons()

    fun clearCourseProgress() = ClearCourseProgressCoroutine(this).clearProgress()

}
