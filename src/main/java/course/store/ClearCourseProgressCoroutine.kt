/*
 * Empties every table of the course database, not only the progress tables.
 */
package course.store

class ClearCourseProgressCoroutine(
    val store: CourseDbStore
) {

    /**
     * This is not suspend, so callers must run it off the main thread, as Room's clearAllTables
     * requires.
     */
    fun clearProgress() {
        store.database.clearAllTables()
    }

}
