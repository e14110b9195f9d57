/*
 * Declares the data-access contract for workout and course progress. It covers observing page and
 * bookmark states by id, saving progress at course, lessons and page level, favorites, status,
 * completion, deletion, and loading the profile or courses. Every member except clearCache returns
 * usecase.Result. Members typed Result<*> let callers check the outcome without a typed payload,
 * and the two observe methods don't suspend.
 */
package app.training.repository

import app.comments.Comment
import app.progress.LessonBookmarkState
import app.progress.PageState
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import course.save.SaveCourseProgressRequest
import course.save.SaveLessonsProgressRequest
import course.save.SavePageProgressRequest
import usecase.Result

interface WorkoutRepository {

    fun observeWorkouts(id: String): Result<List<PageState>>

    suspend fun deleteWorkout(id: String): Result<*>

    suspend fun saveSubscriptionPurchase(comment: Comment.UserComment): Result<Comment.UserComment>

    /**
     * This is the only member without a Result, so callers get no outcome value back.
     */
    suspend fun clearCache()

    suspend fun saveWorkoutRecord(request: SaveCourseProgressRequest): Result<Unit>

    suspend fun updateFavorite(id: String, isFavorite: Boolean): Result<Boolean>

    suspend fun markCourseCompleted(id: String): Result<*>

    suspend fun updateWorkoutStatus(id: String, status: String): Result<*>

    suspend fun loadUserProfile(): Result<*>

    fun observeCourses(id: String): Result<List<LessonBookmarkState>>

    suspend fun saveCourseProgress(courseId: String, id: String, courseType: CourseType): Result<*>

    suspend fun saveRecommendation(request: SaveLessonsProgressRequest): Result<*>

    suspend fun saveFinishedWorkout(request: SavePageProgressRequest): Result<Unit>

    suspend fun fetchCourseByType(courseType: CourseType): Result<*>
}
