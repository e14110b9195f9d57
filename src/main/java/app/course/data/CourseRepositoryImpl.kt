/*
 * Implements the workout repository over course and comment stores: progress, bookmarks, likes and
 * comments are read from and written to the local DAOs, and course content comes from either the
 * remote store or bundled assets depending on CourseTypeConfig. Each method wraps its work in
 * runCatching and folds the outcome into a RequestResult Success or Failure. Course ids are
 * uppercased with Locale.ROOT before any write or lookup. For ids listed in
 * CourseTypeConfig.localizedIds, reads lowercase the ids again before returning them. The class
 * keeps no state of its own beyond the injected stores and mappers.
 */
package app.course.data

import app.comments.Comment
import usecase.Result as RequestResult
import app.course.mapper.ChapterContentBuilder
import app.course.mapper.CourseContentMapper
import app.course.mapper.CourseMapper
import app.course.mapper.PageStateMapper
import course.save.SaveCourseProgressRequest
import course.save.SaveLessonsProgressRequest
import course.save.SavePageProgressRequest
import course.store.CommentsDbStore
import course.store.CourseAssetsStore
import course.store.CourseDbStore
import course.store.CourseRemoteStore
import app.progress.CourseProgress
import app.progress.LessonBookmarkState
import app.training.repository.WorkoutRepository
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.obvibex.domaincoursemodel.models.comments.PostState
import java.util.Locale
import lesson.data.CommentLikeEntity
import lesson.data.CourseEntity
import lesson.data.LessonBookmarkStateEntity
import lesson.data.UserCommentEntity

/**
 * Holds the injected stores and mappers only, so one instance can serve concurrent calls as far as
 * these dependencies allow.
 */
class CourseRepositoryImpl(
    private val assetsStore: CourseAssetsStore,
    private val backendStore: CourseRemoteStore,
    private val courseDbStore: CourseDbStore,
    private val commentsDbStore: CommentsDbStore,
    private val backendContentMapper: CourseMapper,
    private val assetContentMapper: CourseContentMapper,
    private val progressMapper: PageStateMapper,
    private val commentsMapper: ChapterContentBuilder,
) : WorkoutRepository {

    /**
     * Locale.ROOT keeps the uppercase form the same on every device; under a Turkish locale "i"
     * would become a dotted capital and lookups would miss rows, while here "abc" is always stored
     * as "ABC".
     */
    override suspend fun saveWorkoutRecord(request: SaveCourseProgressRequest) = runCatching {
        val entity = CourseEntity(
            id = request.courseId.uppercase(Locale.ROOT),
            startedDate = request.startedDate,
            isPageViewed = request.firstPageViewed
        )
        courseDbStore.progressDao.upsertCourse(entity)
    }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })

    /**
     * Not suspending: the DAO call and the mapping of each stored row through progressMapper
     * happen on the caller's thread.
     */
    override fun observeWorkouts(lessonBookmarkId: String) = runCatching {
        val normalizedId = lessonBookmarkId.uppercase(Locale.ROOT)
        courseDbStore.progressDao.getPageStatesByLessonId(normalizedId).map {
            progressMapper.toPageState(it)
        }
    }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })

    override suspend fun updateWorkoutStatus(trainingId: String, courseId: String) = runCatching {
        // Stores a like row with trainingId as its lessonId and courseId as its commentId.
        commentsDbStore.commentDao.insertLike(CommentLikeEntity(lessonId = trainingId, commentId = courseId))
    }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })

    override suspend fun saveFinishedWorkout(request: SavePageProgressRequest) = runCatching {
        val normalizedId = request.lessonBookmarkId.uppercase(locale = Locale.ROOT)
        // The mapper builds the row from the page state, keyed by the uppercased bookmark id, so
        // it matches reads made through observeWorkouts.
        val entity = progressMapper.toEntity(request.pageState, normalizedId)
        courseDbStore.progressDao.insertPageStateData(entity)
    }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })

    override suspend fun saveRecommendation(request: SaveLessonsProgressRequest) =
        runCatching {
            val normalizedId = request.courseId.uppercase(locale = Locale.ROOT)

            // Each lesson id is uppercased and tied to the uppercased course id, and all rows go
            // to the DAO in one insert call; an empty request inserts an empty list.
            request.lessonBookmarkState.map {
                it.withLessonId(lessonId = it.lessonId.uppercase(locale = Locale.ROOT))
            }.map {
                LessonBookmarkStateEntity(
                    id = it.lessonId,
                    courseId = normalizedId,
                    finishedDate = it.finishedDate
                )
            }.let { lessons ->
                courseDbStore.progressDao.insertProgress(ArrayList(lessons))
            }

        }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })

    override fun observeCourses(courseId: String) =
        runCatching {
            val normalizedId = courseId.uppercase(locale = Locale.ROOT)
            // The check runs on the uppercased id, so it only matches entries that localizedIds
            // holds in uppercase.
            val isLocalized = CourseTypeConfig.localizedIds.contains(normalizedId)

            // A null result from the DAO becomes an empty list, giving Success(emptyList())
            // instead of a failure.
            courseDbStore.progressDao.getLessonBookmarkStates(normalizedId).orEmpty()
                .map {
                    val model = LessonBookmarkState(
                        id = it.id,
                        finishedDate = it.finishedDate
                    )
                    // Localized courses return lowercased lesson ids, so a stored "L1A" comes back
                    // as "l1a"; other courses keep the stored case.
                    if (isLocalized) model.withLessonId(lessonId = it.id.lowercase(locale = Locale.ROOT)) else model
                }
        }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })

    override suspend fun updateFavorite(courseId: String, isFavorite: Boolean) = runCatching {
        val normalizedId = courseId.uppercase(locale = Locale.ROOT)
        // The flag is written as the course's page-viewed value, and the method returns the same
        // flag it was given.
        courseDbStore.progressDao.updatePageViewed(normalizedId, isFavorite)
        isFavorite
    }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })

    /**
     * Only clears lessons for the course id that CourseTypeConfig maps to DIABETES_FITNESS_TIPS,
     * uppercased to match stored ids.
     */
    override suspend fun clearCache() { runCatching {
        val courseId =
            CourseTypeConfig.courseIdFor(CourseType.DIABETES_FITNESS_TIPS).uppercase(Locale.ROOT)
        courseDbStore.clearCourseLessons(courseId)
    }.fold(onSuccess = { RequestResult.Success(Unit) }, onFailure = { RequestResult.Failure(it) })
    }

    override suspend fun loadUserProfile() = runCatching {
        // Clears all course progress through the DB store and reports Success(Unit) when nothing
        // throws.
        courseDbStore.clearCourseProgress()
    }.fold(onSuccess = { RequestResult.Success(Unit) }, onFailure = { RequestResult.Failure(it) })

    override suspend fun fetchCourseByType(courseType: CourseType): RequestResult<*> = runCatching {
        // Any course type with an entry in lessonBased is fetched remotely; every other type is
        // read from bundled assets.
        if (CourseTypeConfig.lessonBased[courseType] != null) {
            val dto = backendStore.fetchCourse(courseType)
            CourseMapper.toCourseModel(dto, courseType)
        } else {
            val jsonCourse = assetsStore.loadCourse(courseType)
            assetContentMapper.mapCourseToDomain(jsonCourse, courseType)
        }
    }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })

    override suspend fun saveCourseProgress(
        courseId: String,
        lessonId: String,
        courseType: CourseType
    ) = runCatching {
        // Uses the same lessonBased rule as fetchCourseByType. On the remote path the lesson is
        // fetched by lessonId, and the pages are mapped with courseId as their content id.
        if (CourseTypeConfig.lessonBased[courseType] != null) {
            val lessonDto = backendStore.fetchLesson(lessonId)
            backendContentMapper.toChapterPages(
                chapter = lessonDto,
                pagesContentId = courseId,
                lessonId = lessonId
            )
        } else {
            val pagesContent = assetsStore.loadPagesContent(courseType, courseId)
            val localizedImages = assetsStore.loadLocalizedImages(courseType)
            // Bundled asset content has no remote data to resolve
            assetContentMapper.mapContentToDomain(pagesContent, localizedImages, pagesContentPredicate, emptyList())
        }
    }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })

    override suspend fun saveSubscriptionPurchase(comment: Comment.UserComment) = runCatching {
        val commentEntity = UserCommentEntity(
            id = comment.id,
            text = comment.text,
            lessonId = comment.lessonId,
            dateTime = comment.dateTime
        )
        // The returned comment is built from the saved entity rather than the input, with zero
        // likes, not liked, and state POSTED.
        val saved = commentsDbStore.saveComment(commentEntity)
        Comment.UserComment(
            id = saved.id,
            lessonId = saved.lessonId,
            likesCount = 0,
            text = saved.text,
            dateTime = saved.dateTime,
            isLiked = false,
            postState = PostState.POSTED
        )
    }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })

    override suspend fun markCourseCompleted(courseId: String) = runCatching {
        val normalizedId = courseId.uppercase(locale = Locale.ROOT)
        val isLocalized = CourseTypeConfig.localizedIds.contains(normalizedId)

        // A missing course gives a null entity, so the method returns Success(null) rather than a
        // Failure.
        val course = courseDbStore.progressDao.getCourseById(normalizedId)
        course?.let { entity ->
            CourseProgress(
                id = entity.id,
                startedDate = entity.startedDate ?: progressMapper.timeProvider.getLocalDate(),
                isFirstPageViewed = entity.isPageViewed
            ).run {
                // Localized courses return the id lowercased, matching the form that
                // observeCourses returns for their lessons.
                if (isLocalized) copy(id = course.id.lowercase(locale = Locale.ROOT))
                else this
            }
        }
    }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })

    override suspend fun deleteWorkout(trainingId: String) = runCatching {
        // Removes every like stored under this lesson id.
        commentsDbStore.commentDao.deleteLessonLikes(trainingId)
    }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })
}
