/*
 * Retrofit interface that fetches a full chapter or a course preview by id as suspend calls,
 * returning the raw Response so callers check the status before reading the body.
 */
package app.course.data

import com.jalvivo.obvibex.datacourse.repository.ChapterDto
import com.jalvivo.obvibex.datacourse.repository.CourseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CourseApi {

    @GET("api/cbt/v1/chapters/full/{id}")
    suspend fun getFullChapter(
        @Path("id") chapterId: String
    ): Response<ChapterDto>

    @GET("api/cbt/v1/courses/preview/{id}")
    suspend fun getCoursePreview(
        @Path("id") courseId: String
    ): Response<CourseDto>
}
