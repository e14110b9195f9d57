/*
 * Maps a GlobalState holding a loaded user and a course through CommentsStateMapper. The course's
 * lesson-1 content has one user comment and one manager comment. The test then checks each
 * comment's display fields and the action sent when a comment is posted. The mapper wraps the view
 * state mapper that NextStageProvider makes for the lesson id. The resulting Loaded state carries
 * both the comment rows and the send callback, which dispatches through the recorded action
 * dispatcher.
 */
package com.jalvivo.obvibex.course.screens.comments

import android.app.Application
import app.chat.factory.GlobalState
import app.comments.Comment
import app.course.store.CourseAction
import app.course.store.CourseState
import app.course.store.PageContentState
import app.coursemodel.Course
import app.injection.recordActions
import app.injection.testAppComponent
import app.nortetix.nextstage.NextStageProvider
import app.ui.comments.CommentsState
import app.ui.comments.CommentsStateMapper
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.obvibex.domaincoursemodel.models.comments.PostState
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import content.pages.PagesContent
import course.mapper.CommentsViewStateMapper
import course.mapper.DependentFactory
import fitness.FitnessLevel
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentsScreenStateTest {

    @Test
    fun aLessonsCommentsShowWithTheirLikesAndSendingPostsToTheLesson() {
        val component = testAppComponent()
        // Recording starts before the mapper is made, so any action the mapper or its callbacks
        // send lands in the list.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The view state mapper as CommentsSubcomponentFactory builds it for CommentsViewModelFactoryImpl.
        val mapperProvider = NextStageProvider(
            component.actionDispatcherProvider,
            DependentFactory(component.actionDispatcherProvider, component.connectivityProvider2),
            1,
        )
        // This lesson id must match the key of the lesson content in the state below, and it
        // reappears in the sent action.
        val mapper = CommentsStateMapper(mapperProvider.get() as CommentsViewStateMapper, "lesson-1")
        // Only the name matters for the checks: the expectations show that the user comment is
        // labelled with this loaded user's name.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // Like counts of 1500 and 3 are expected to read 1.5K and 3.
        val comments = listOf(
            Comment.UserComment("c1", "lesson-1", 1500, "Great", OffsetDateTime.now(), false, PostState.POSTED),
            Comment.ManagerComment(3, "c2", "Thanks", "Kate", true),
        )
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            courseState = CourseState(
                contentState = CourseState.LoadedState(
                    Course("course-1", arrayListOf(), "Course", CourseType.NUTRITION),
                    mapOf("lesson-1" to PageContentState.LoadedContent(PagesContent("lesson-1", comments, arrayListOf(), emptyList()))),
                ),
            ),
        )

        // The cast fails the test if the mapper yields anything other than a Loaded state.
        val loaded = mapper(state) as CommentsState.Loaded
        runBlocking { loaded.sendCommentClicked.action("Hello") }

        // The manager comment is labelled with its own author name and is the only row flagged as
        // a manager.
        assertEquals(listOf("Ann", "Kate"), loaded.comments.map { it.userName })
        assertEquals(listOf("1.5K", "3"), loaded.comments.map { it.likesCountFormatted })
        assertEquals(listOf(false, true), loaded.comments.map { it.isManager })
        assertEquals(listOf(CourseAction.CommentAction.SendClickedAction("Hello", "lesson-1")), sent.toList())
    }
}
