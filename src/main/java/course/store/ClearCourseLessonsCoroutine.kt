/*
 * Deletes the stored progress of a single course, chosen by id, through the store's progressDao.
 */
package course.store

class ClearCourseLessonsCoroutine(
    val store: CourseDbStore,
    val courseId: String
) {

    suspend fun clearLessons() {
        store.progressDao.clearCourseProgressByCourseId(courseId)
    }

}
