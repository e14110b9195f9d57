/*
 * Checks two CourseStatusCalculator results. The first is the page-type string built from a loaded
 * page's blocks, which is "text" for a page that is not found. The second is zero days elapsed
 * while the course progress is still loading. The calculator reads page content from a loaded
 * course state keyed by content id, and reads dates from a time provider.
 */
package course.middleware

import app.course.store.CoursePageState
import app.course.store.CourseState
import app.domain.model.TimeProvider
import app.course.store.PageContentState
import app.coursemodel.Course
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.obvibex.domaincoursemodel.models.data.pagescontent.Content
import content.pages.Page
import content.pages.PagesContent
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class CourseStatusCalculatorTest {

    @Test
    fun pageTypesComeFromTheLoadedPagesBlocks() {
        // Four blocks give two types in the expected string, with "comments" before
        // "video_content" even though a video block comes first.
        val page = Page(
            id = "page1",
            content = arrayListOf(
                Content.Video("v1", 0, "https://example.org/v.mp4", Content.Video.Type.NONE),
                Content.Comments("c1", 1),
                Content.Video("v2", 2, "https://example.org/w.mp4", Content.Video.Type.AI),
                Content.MarkupText("t1", 3, "text"),
            )
        )
        // The content map is keyed by "lesson1", the third argument to getPageTypes; the page is
        // then found by its id within that entry.
        val contentState = CourseState.LoadedState(
            course = Course("course1", arrayListOf(), "Course", CourseType.NUTRITION),
            pageContentState = mapOf(
                "lesson1" to PageContentState.LoadedContent(
                    PagesContent("pages1", emptyList(), arrayListOf(page), emptyList())
                )
            )
        )

        assertEquals(
            "comments,video_content",
            CourseStatusCalculator.getPageTypes(contentState, "page1", "lesson1")
        )
        // A page that is not loaded reports as text.
        assertEquals("text", CourseStatusCalculator.getPageTypes(contentState, "page2", "lesson1"))
    }

    @Test
    fun dayFiguresBeforeTheProgressLoadsCountFromDayZero() {
        // Only getLocalDate is implemented and every other method throws, so in the loading case
        // the calculator uses no other clock method.
        val clock = object : TimeProvider {
            override fun getZoneOffset() = TODO()
            override fun getEpochSeconds() = TODO()
            override fun getLocalDateTime() = TODO()
            override fun getLocalDate(): LocalDate = LocalDate.parse("2026-03-01")
            override fun getOffsetDateTime() = TODO()
            override fun getCurrentTimeMillis() = TODO()
        }
        val calculator = CourseStatusCalculator(clock)

        // Progress that is still loading counts as zero days elapsed.
        assertEquals(0L, calculator.getDaysElapsed(CoursePageState.Loading))
    }
}
