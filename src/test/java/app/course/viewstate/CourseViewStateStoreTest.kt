/*
 * Builds the course screen's view state over a real GlobalStateMachine from testGlobalStore, with
 * a CourseViewStateStoreFactory wired as in the app. It sets a loaded two-day course through
 * GivenState, then checks the view state before and after a bookmark read, the action a bookmark
 * click sends, and the texts the composed screen draws. Every dispatch goes through dispatch(),
 * which waits for the reducer and then drains the main looper, so later reads of stateFlow see the
 * new state. The window recomposer factory is swapped only while the screen is drawn and is
 * restored afterwards.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.course.viewstate

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.factories3.UiEffectIdentity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.course.store.CourseAction
import app.course.store.CoursePageState
import app.course.store.CourseState
import app.coursemodel.Bookmark
import app.coursemodel.Course
import app.coursemodel.Lesson
import app.di2.ProviderFactory
import app.injection.recordActions
import app.injection.testAppComponent
import app.progress.CourseProgress
import app.progress.LessonBookmarkProgress
import com.jalvivo.obvibex.course.screens.BookmarkStatus
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenFromSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import course.mapper.CourseViewStateMapperFactory
import fitness.FitnessLevel
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import redux.ReduxAction
import user.User2
import user.UserAccount

/**
 * The course screen: a lesson's bookmark read reaches the course's view state and its drawn header; a bookmark click
 * opens the lesson.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseViewStateStoreTest {

    /**
     * The component, dispatcher and store are built per test instance, so each test starts from
     * the store's initial state.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()

    // The app's reducer and initial state, no side effects; GivenState sets the state under test.
    private val store = testGlobalStore(context, dispatcher)

    // The store factory as CourseFragmentMembersInjector builds it, over the store above.
    private val factory = CourseViewStateStoreFactory(
        { store },
        CourseViewStateMapperFactory(
            component.actionDispatcherProvider,
            component.connectivityProvider2,
            component.appModule3,
            component.uiEffectDispatcherProvider,
            ProviderFactory(component.userSessionProvider, component.connectivityProvider2, 1),
        ),
    )

    /**
     * runBlocking waits for the dispatch to return, and idling the main looper then runs any work
     * posted there before the next assertion.
     */
    private fun dispatch(action: ReduxAction) {
        runBlocking { dispatcher.dispatch(action) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aReadBookmarkReachesTheCourseAndABookmarkClickOpensTheLesson() {
        // Two lessons of two bookmarks each give four bookmarks in the course, which the progress
        // values below are counted against.
        val day1 = Lesson(listOf(bookmark("b1"), bookmark("b2")), "l1", 1, "p1", emptyList(), "Day 1")
        val day2 = Lesson(listOf(bookmark("b3"), bookmark("b4")), "l2", 2, "p2", emptyList(), "Day 2")
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // The course loaded, started today with nothing read yet.
        dispatch(
            GivenState(
                store.state.value.copy(
                    userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
                    courseState = CourseState(
                        contentState = CourseState.LoadedState(Course("c", arrayListOf(day1, day2), "Calm", CourseType.NUTRITION), emptyMap()),
                        progressState = CoursePageState.Loaded(
                            CourseProgress("c", LocalDate.now(), true),
                            LessonBookmarkProgress(emptyMap()),
                            emptyMap(),
                        ),
                    ),
                ),
            ),
        )
        // Requested after the given state is dispatched, so its first value already shows the
        // loaded course.
        val viewModel = factory.get()
        val before = viewModel.stateFlow.value as LessonScreenState.Loaded
        assertEquals(0.1f, before.courseProgressValue)
        assertEquals("l1", before.currentDayId)
        // Only today's lesson is open on the first day.
        assertEquals(listOf(false, true), before.lessonsProps.map { it.blocked })
        assertEquals(listOf(BookmarkStatus.CURRENT, BookmarkStatus.INCOMPLETE), before.lessonsProps[0].bookmarks.map { it.state })

        // The first bookmark of the day is read: one of four done, the next one is current.
        dispatch(CourseAction.CourseProgressAction.ReadLessonBookmarkAction("b1", LocalDate.now()))
        val after = factory.get().stateFlow.value as LessonScreenState.Loaded
        // One of four bookmarks read gives 1 / 4 = 25 percent, the same figure the drawn header
        // shows as "25% completed".
        assertEquals(25f, after.courseProgressValue)
        assertEquals(listOf(BookmarkStatus.COMPLETE, BookmarkStatus.CURRENT), after.lessonsProps[0].bookmarks.map { it.state })

        // A click on the next bookmark opens it from the course screen.
        val sent = recordActions(dispatcher)
        // Called directly on the loaded state's callback for bookmark "b2" of lesson "l1", with no
        // composition involved.
        runBlocking { after.lessonBookmarkClicked.action("l1", "b2") }
        assertEquals(
            listOf(
                CourseAction.StartReadLessonBookmarkAction(
                    "l1", "b2", false, CourseLessonOpenSource.COURSE_SCREEN, CourseLessonOpenFromSource.DAY,
                ),
            ),
            sent.toList(),
        )

        // Drawn, the course's header is the first commit's collapsing toolbar: the course title and its progress.
        // The screen's popup host follows its window's place on every frame; the looper idles without those frames.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                // awaitCancellation suspends until the recomposer's scope is cancelled, so block
                // never runs and infinite animations leave no pending frame work for the looper.
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        // setup() drives the activity through create, start, resume and visible, so the content
        // set next is composed and laid out when the looper idles.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CourseScreen(after, UiEffectIdentity(null)) }
        shadowOf(Looper.getMainLooper()).idle()
        // WindowRecomposerPolicy is process-wide, so the default lifecycle-aware factory is put
        // back once the screen has been drawn.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        // The unmerged tree keeps each text node separate, and a node's text parts are joined into
        // one string.
        val texts = nodes(rootOf(activity.window.decorView).semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }
        // texts.toString() is the failure message, showing every drawn text when "Calm" or the
        // header percentage is absent.
        assertTrue(texts.toString(), texts.containsAll(listOf("Calm", "25% completed")))
    }

    /**
     * Searches depth first for the first view that is a RootForTest. runCatching turns a failing
     * branch, such as a leaf that is not a ViewGroup or a group with no root below it, into null
     * so the search moves on. firstNotNullOf throws when no child yields a root.
     */
    private fun rootOf(view: View): RootForTest = (view as? RootForTest) ?: (view as ViewGroup).let { group ->
        (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
    }

    /**
     * Flattens the semantics tree in pre-order, each node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Every bookmark gets the same first argument and a title built from its id.
     */
    private fun bookmark(id: String) = Bookmark(300, id, "Bookmark $id", null, emptyList())
}
