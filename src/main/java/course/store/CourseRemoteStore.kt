/*
 * Fetches a course preview and a full chapter from CourseApi and unwraps the response bodies. Each
 * fetch either returns a non-null DTO or logs an error through Timber and throws
 * IllegalStateException with the same message.
 */
package course.store

import app.course.data.CourseApi
import com.jalvivo.obvibex.datacourse.repository.ChapterDto
import com.jalvivo.obvibex.datacourse.repository.CourseDto
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import app.coroutines.DispatcherSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class CourseRemoteStore(val api: CourseApi) {

    suspend fun fetchCourse(courseType: CourseType): CourseDto {
        val courseId = courseType.toIdString()
        // Fails while the lateinit instance has not been set yet.
        DispatcherSet.instance
        // The preview request runs on Dispatchers.IO, unlike fetchLesson, which calls the API on
        // the caller's dispatcher.
        val response = withContext(Dispatchers.IO) { api.getCoursePreview(courseId) }
        val course = response.body()
        // A missing body is logged first, so the failure is recorded even if the caller swallows
        // the exception.
        if (course == null) {
            Timber.Forest.e("The response for course $courseType (course id = $courseId) has a null body")
            throw IllegalStateException("The response for course $courseType (course id = $courseId) has a null body")
        }
        return course
    }

    suspend fun fetchLesson(lessonId: String): ChapterDto {
        val response = api.getFullChapter(lessonId)
        val chapter = response.body()
        if (chapter == null) {
            Timber.Forest.e("The response for lesson $lessonId has a null body")
            throw IllegalStateException("The response for lesson $lessonId has a null body")
        }
        return chapter
    }

}
