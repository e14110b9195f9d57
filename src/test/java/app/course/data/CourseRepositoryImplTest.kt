/*
 * Runs CourseRepositoryImpl's lesson-progress save and read over hand-written fakes instead of
 * Room. LessonRows keeps bookmark rows in a list, Database hands it out as pageStateDao beside
 * no-op comment DAOs, and unused() supplies collaborators that fail if the save or read path
 * touches them. Lessons are saved for two courses, one backend course and one plain id, then each
 * course is read back under its own id to check how lesson ids change case on the way in and out.
 */
package app.course.data

import android.app.Application
import androidx.room.InvalidationTracker
import app.course.dao.CommentLikesDao
import app.course.dao.CourseDao
import app.course.dao.UserCommentDao
import app.course.mapper.ChapterContentBuilder
import app.course.mapper.PageStateMapper
import app.progress.LessonBookmarkState
import com.jalvivo.obvibex.datacourse.database.CourseDatabase
import course.save.SaveLessonsProgressRequest
import course.store.CommentsDbStore
import course.store.CourseDbStore
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import lesson.data.CommentLikeEntity
import lesson.data.CourseEntity
import lesson.data.LessonBookmarkStateEntity
import lesson.data.PageStateData
import lesson.data.PageStateEntity
import lesson.data.ScaleQuestionStateEntity
import lesson.data.SelectionStateEntity
import lesson.data.UserCommentEntity
import org.junit.Assert.assertEquals
import androidx.test.core.app.ApplicationProvider
import app.course.mapper.CourseContentMapper
import app.course.mapper.CourseMapper
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.datacontentbuilder.ContentBuilderMapper
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.squareup.moshi.Moshi
import course.store.CourseAssetsStore
import course.store.CourseRemoteStore
import localization.StringProvider
import localization.UrlLocalizer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.Result

/** Lesson progress is stored under upper-case ids; a backend course's ids come back in lower case. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseRepositoryImplTest {

    /**
     * Fake CourseDao whose only state is rows. getLessonBookmarkStates matches courseId exactly,
     * insertProgress appends without removing duplicates, and deleteLessonBookmarkStates removes
     * equal rows; every other method does nothing or returns empty or null.
     */
    private class LessonRows : CourseDao {
        val rows = mutableListOf<LessonBookmarkStateEntity>()
        override fun getLessonBookmarkStates(courseId: String) = rows.filter { it.courseId == courseId }
        override suspend fun insertProgress(lessonStates: ArrayList<LessonBookmarkStateEntity>) { rows += lessonStates }
        override fun getPageStatesByLessonId(lessonId: String): List<PageStateData> = emptyList()
        override suspend fun deleteLessonBookmarkStates(states: List<LessonBookmarkStateEntity>) { rows -= states.toSet() }
        override suspend fun deleteCourse(course: CourseEntity) = Unit
        override suspend fun upsertPageState(pageState: PageStateEntity) = Unit
        override suspend fun upsertSelectionStates(list: List<SelectionStateEntity>) = Unit
        override suspend fun upsertScaleQuestionStates(list: List<ScaleQuestionStateEntity>) = Unit
        override suspend fun getCourseById(id: String): CourseEntity? = null
        override suspend fun updatePageViewed(courseId: String, isPageViewed: Boolean) = Unit
        override suspend fun upsertCourse(course: CourseEntity) = Unit
        override suspend fun upsertPageStates(pageStates: ArrayList<PageStateEntity>) = Unit
    }

    /**
     * CourseDatabase subclass with no Room storage behind it: the invalidation tracker covers no
     * tables and clearAllTables does nothing, so both DbStores reach only the given DAO and the
     * no-op comment DAOs.
     */
    private class Database(override val pageStateDao: CourseDao) : CourseDatabase() {
        override val courseDao = object : CommentLikesDao {
            override suspend fun insertLike(like: CommentLikeEntity) = Unit
            override suspend fun deleteLessonLikes(lessonId: String) = Unit
        }
        override val userCommentDao = object : UserCommentDao {
            override suspend fun insertUserComment(userComment: UserCommentEntity) = Unit
        }
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() = Unit
    }

    /**
     * T must be an interface, since java.lang.reflect.Proxy only implements interfaces; every call
     * on the proxy throws UnsupportedOperationException, so any use of these collaborators by the
     * tested path fails the test.
     */
    private inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> throw UnsupportedOperationException() } as T

    @Test
    fun savedLessonsAreReadBackPerCourse() = runBlocking {
        val dao = LessonRows()
        val db = Database(dao)
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = CourseRepositoryImpl(
            CourseAssetsStore(context, Moshi.Builder().build()),
            CourseRemoteStore(unused<CourseApi>()),
            CourseDbStore(db),
            CommentsDbStore(db),
            CourseMapper(ContentBuilderMapper()),
            CourseContentMapper(unused<UrlLocalizer>(), unused<StringProvider>()),
            PageStateMapper(unused<TimeProvider>()),
            ChapterContentBuilder(),
        )
        val finished = LocalDate.parse("2026-03-01")
        // Course id that CourseTypeConfig gives for ANTI_BURNOUT, the backend course whose lesson
        // ids are expected back in lower case.
        val backendCourse = CourseTypeConfig.courseIdFor(CourseType.ANTI_BURNOUT)

        repository.saveRecommendation(
            SaveLessonsProgressRequest(listOf(LessonBookmarkState("lesson-a", finished)), backendCourse)
        )
        repository.saveRecommendation(
            SaveLessonsProgressRequest(listOf(LessonBookmarkState("lesson-b", null)), "nutrition-course")
        )

        // Both saves land in the same list in call order, with each lesson id upper-cased:
        // "lesson-a" is stored as "LESSON-A".
        assertEquals(listOf("LESSON-A", "LESSON-B"), dao.rows.map { it.id })
        val read = repository.observeCourses(backendCourse) as Result.Success<*>
        assertEquals(listOf(LessonBookmarkState("lesson-a", finished)), read.value)
        // The row was saved under "nutrition-course" and LessonRows compares course ids exactly,
        // so the assertion below holds only if the repository turns both spellings into the same
        // stored id.
        val other = repository.observeCourses("Nutrition-Course") as Result.Success<*>
        // For a course other than the backend course, the stored upper-case lesson id is returned
        // unchanged.
        assertEquals(listOf(LessonBookmarkState("LESSON-B", null)), other.value)
    }
}
