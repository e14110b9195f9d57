/*
 * Feeds four actions in order through one GlobalReducer, each call taking the previous result:
 * progress loaded, a bookmark read, a video load started, then resumed.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.progress.CourseProgress
import app.progress.LessonBookmarkProgress
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import store.GlobalReducer

/** The store's reducer keeps loaded course progress, a read lesson and the playing video in the course state. */
class CourseStateReducerTest {

    @Test
    fun progressLessonAndVideoActionsReachTheCourseState() {
        val reducer = GlobalReducer()
        val day = LocalDate.of(2026, 3, 1)
        // The loaded progress comes first because the later read is checked through the
        // CoursePageState.Loaded it creates; the cast below fails for any other progress state.
        var state = reducer(
            GlobalState(),
            CourseAction.CourseProgressAction.CourseProgressLoadedAction(CourseProgress("c1", day, false), LessonBookmarkProgress(emptyMap())),
        )
        state = reducer(state, CourseAction.CourseProgressAction.ReadLessonBookmarkAction("L1", day))
        state = reducer(state, CourseAction.PlayerAction.StartLoadVideoAction("p1"))
        // Resume follows the load start for "p1", and after both actions the expected status is
        // Playing.
        state = reducer(state, CourseAction.PlayerAction.ResumeVideoAction)

        val progress = state.courseState.progressState as CoursePageState.Loaded
        assertEquals(day, progress.lessonBookmarkProgress.lessonBookmarkState.getValue("L1").finishedDate)
        val video = state.courseState.videoState as PagePlaybackState.InProgress
        assertEquals("p1" to PlaybackStatus.Playing, video.pageId to video.playbackState.playbackStatus)
    }
}
