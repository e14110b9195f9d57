/*
 * Builds an in-memory Room database for CourseDatabase and drives its pageStateDao through one
 * course's lifecycle. It writes a course row, a lesson bookmark row and a page state with one
 * selection and one scale answer, reads the page back by lesson id, then clears the course's
 * progress. The write order matters, since the bookmark and page rows point at the "c1", "L1" and
 * "p1" written just before them.
 */
package app.course.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.datacourse.database.CourseDatabase
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import lesson.data.CourseEntity
import lesson.data.LessonBookmarkStateEntity
import lesson.data.PageStateData
import lesson.data.PageStateEntity
import lesson.data.ScaleQuestionStateEntity
import lesson.data.SelectionStateEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The course DAO over the course database that Room builds from its _Impl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseDaoImplTest {

    @Test
    fun pageStatesComeBackWithTheirSelectionsAndProgressClearsWithTheCourse() = runBlocking {
        // allowMainThreadQueries is required because runBlocking runs every DAO call on the test
        // thread; the database is closed at the end.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CourseDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.pageStateDao
        dao.upsertCourse(CourseEntity("c1", LocalDate.of(2026, 3, 1), false))
        dao.insertProgress(arrayListOf(LessonBookmarkStateEntity("L1", "c1", null)))
        dao.insertPageStateData(
            PageStateData(
                PageStateEntity("p1", "L1", true),
                listOf(SelectionStateEntity("list", "item2", "p1")),
                listOf(ScaleQuestionStateEntity("q", "p1", 4)),
            )
        )

        // single() fails if the lesson yields zero or several pages, so this also checks that
        // exactly one page state was written.
        val pages = dao.getPageStatesByLessonId("L1")
        assertEquals(listOf("item2"), pages.single().selectionsState.map { it.selectedItemId })
        assertEquals(listOf(4), pages.single().scaleQuestionState.map { it.selectedScale })

        // After this single call, both the bookmark rows for "c1" and the course row itself are
        // expected to be gone.
        dao.clearCourseProgressByCourseId("c1")
        assertEquals(emptyList<LessonBookmarkStateEntity>(), dao.getLessonBookmarkStates("c1"))
        assertNull(dao.getCourseById("c1"))
        db.close()
    }
}
