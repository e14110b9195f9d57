/*
 * Maps a hand-built global state holding a loaded lesson through LessonPageStateMapper and
 * LessonViewModel, then checks the page props the reader receives. These cover video times and the
 * playing flag, markup, the scale question's range and saved answer, the divider and next-button
 * visibility. Each test builds the lesson's view-state mapper from the test app component's
 * providers and reads the view model's current value as a loaded reader. It then records the
 * dispatcher's actions while invoking a prop's callback, to check the action that callback sends.
 * The second test also composes LessonScreen in a Robolectric activity and finds the top bar's
 * title through the semantics tree.
 */
package course.lesson.pages

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.InitialStateProvider
import app.comments.Comment
import app.connectivity.contract.LabelProvider
import app.course.store.CourseAction
import app.course.store.CoursePageState
import app.course.store.CourseState
import app.course.store.PageContentState
import app.coursemodel.Bookmark
import app.coursemodel.Course
import app.coursemodel.Lesson
import app.di.source.ClockImpl
import app.di2.ProviderFactory
import app.feature.flags.FeatureGate
import app.injection.recordActions
import app.injection.testAppComponent
import app.progress.CourseProgress
import app.progress.LessonBookmarkProgress
import app.progress.PageProgress
import app.progress.PageState
import app.progress.ScaleQuestionState
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.obvibex.domaincoursemodel.models.data.pagescontent.Content
import com.jalvivo.obvibex.course.screens.lessons.LessonViewModel
import course.mapper.LessonViewStateMapper
import content.pages.Page
import content.pages.PagesContent
import course.mapper.DependentFactory
import course.mapper.MapperFactory
import course.mapper.SwitchingFactory
import course.mapper.ViewStateFactory
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import app.course.store.CoursePageVideoPlaybackState
import app.course.store.CoursePageVideoProgressState
import app.course.store.PagePlaybackState
import app.dagger.factories.PlayerState2
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonContentPropsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    /**
     * The app's initial global state, built over the Robolectric context with a feature gate that
     * is never active or in preview; each test copies it and replaces only the course state.
     */
    private val initial = InitialStateProvider(
        NoOpCallbacks(),
        object : FeatureGate { override val isPreview = false; override fun isActive() = false },
        BluetoothHelper(context),
        SensorStatusProvider(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager),
        ClockImpl(NullableTimestamp()),
        AppStandbyBucketProvider(context),
        object : LabelProvider { override val label = "" },
    ).state

    /**
     * Builds a state for lesson "day-1" with bookmark "bm-1" over the given page ids, content
     * "content-1" holding the pages, and no page progress. It maps that state and casts the view
     * model's value to a loaded reader, so the cast throws if the mapping yields any other state.
     */
    private fun readerOf(pages: ArrayList<Page>, pageIds: List<String>, videoState: PagePlaybackState = PagePlaybackState.Initial): ReaderState.Loaded {
        val lesson = Lesson(listOf(Bookmark(5, "bm-1", "Calm", null, pageIds)), "day-1", 3, "content-1", emptyList(), "Day 1")
        val course = Course("course-1", arrayListOf(lesson), "Course", CourseType.NUTRITION)
        val state = initial.copy(
            courseState = CourseState(
                contentState = CourseState.LoadedState(
                    course,
                    mapOf("content-1" to PageContentState.LoadedContent(PagesContent("content-1", emptyList<Comment>(), pages, emptyList()))),
                ),
                progressState = CoursePageState.Loaded(
                    CourseProgress("course-1", LocalDate.of(2026, 1, 1), true),
                    LessonBookmarkProgress(emptyMap()),
                    emptyMap(),
                ),
                videoState = videoState,
            ),
        )
        // The same mapper wiring as the second test and LessonPageStateMapperTest.
        val viewStateMapper = MapperFactory(
            ViewStateFactory(
                component.actionDispatcherProvider,
                DependentFactory(component.actionDispatcherProvider, component.connectivityProvider2),
                SwitchingFactory(component.connectivityProvider2, 0),
                component.connectivityProvider2,
                ProviderFactory(component.localeInfoProvider, component.connectivityProvider2, 1),
            ),
            component.actionDispatcherProvider,
        ).get() as LessonViewStateMapper
        // The view model's value is read at once from stateFlow, without collecting.
        return LessonViewModel(MutableStateFlow(state), LessonPageStateMapper(viewStateMapper, "day-1", "bm-1", 0)).stateFlow.value as ReaderState.Loaded
    }

    @Test
    fun aVideoPageShowsThePlayersTimesAndItsPlayTapAsksToResume() {
        val pages = arrayListOf(Page("p1", arrayListOf(Content.Video("v1", 0, "https://cdn.example/v1.m3u8", Content.Video.Type.AI))))
        // Paused 75 seconds into a 150 000 duration. The expected props show 75 s as "1:15", 150
        // 000 ms as "2:30", and 75 of 150 seconds as a progress of 0.5.
        val paused = PagePlaybackState.InProgress(
            pageId = "p1",
            progressState = CoursePageVideoProgressState(Duration.ofSeconds(75)),
            playbackState = CoursePageVideoPlaybackState(PlaybackStatus.Paused, true, PlayerState2.Ready),
            duration = 150_000L,
        )
        // The first content prop of the first page, cast to a video prop; the Video block's AI
        // type is expected to carry over.
        val video = readerOf(pages, listOf("p1"), paused).pagesProps[0].contentProps[0] as PageContentProps.Video

        assertEquals(PageContentProps.Video.Type.AI, video.type)
        // Not playing, which matches the paused status in the playback state.
        assertFalse(video.videoInfo.playing)
        assertEquals("1:15", video.videoState.timeElapsed)
        assertEquals("2:30", video.videoState.timeTotal)
        assertEquals(0.5f, video.videoState.progress)

        // Recording starts only after mapping, so only the tap's action is captured.
        val sent = recordActions(dispatcher)
        // The controls pass the state asked for: not playing, so the tap asks to play.
        runBlocking { video.videoInfo.onPlayPauseClick.action(true) }
        // The action carries the lesson id, the bookmark id and the 3 given to Lesson; the final
        // true is the value passed to the callback.
        assertEquals(listOf(CourseAction.PlayerAction.ResumeVideoClickedAction("day-1", "bm-1", 1, 3, true)), sent)
    }

    @Test
    fun aLoadedLessonShowsItsPagesBlocksAndAScaleTapSendsTheAnswer() {
        // A scale with id "scale-1"; its 1 and 5 are asserted below as the question's minimum and
        // maximum.
        val scale = Content.ScaleQuestion(1, "How calm?", "no", "yes", 5, "scale-1")
        val pages = arrayListOf(
            Page("p1", arrayListOf(Content.Text("t1", 0, "<H1>Hello</H1>"), scale, Content.Button("b1", 2, "Next"))),
            Page("p2", arrayListOf(Content.Separator("s1", 0), Content.Button("b2", 1, "Done"))),
        )
        // Unlike readerOf, this state keeps a saved answer of 4 for "scale-1" on page "p1" under
        // bookmark "bm-1", which the question is expected to show as selected.
        val lesson = Lesson(listOf(Bookmark(5, "bm-1", "Calm", null, listOf("p1", "p2"))), "day-1", 3, "content-1", emptyList(), "Day 1")
        val course = Course("course-1", arrayListOf(lesson), "Course", CourseType.NUTRITION)
        val state = initial.copy(
            courseState = CourseState(
                contentState = CourseState.LoadedState(
                    course,
                    mapOf("content-1" to PageContentState.LoadedContent(PagesContent("content-1", emptyList<Comment>(), pages, emptyList()))),
                ),
                progressState = CoursePageState.Loaded(
                    CourseProgress("course-1", LocalDate.of(2026, 1, 1), true),
                    LessonBookmarkProgress(emptyMap()),
                    mapOf("bm-1" to PageProgress(mapOf("p1" to PageState("p1", false, emptyList(), listOf(ScaleQuestionState("scale-1", "p1", 4)))))),
                ),
            ),
        )
        // The lesson's mapper as LessonFragmentMembersInjector builds it, in the view model as LessonViewModelFactory makes it.
        val viewStateMapper = MapperFactory(
            ViewStateFactory(
                component.actionDispatcherProvider,
                DependentFactory(component.actionDispatcherProvider, component.connectivityProvider2),
                SwitchingFactory(component.connectivityProvider2, 0),
                component.connectivityProvider2,
                ProviderFactory(component.localeInfoProvider, component.connectivityProvider2, 1),
            ),
            component.actionDispatcherProvider,
        ).get() as LessonViewStateMapper
        val viewModel = LessonViewModel(MutableStateFlow(state), LessonPageStateMapper(viewStateMapper, "day-1", "bm-1", 0))
        val reader = viewModel.stateFlow.value as ReaderState.Loaded

        val first = reader.pagesProps[0].contentProps
        // A Text block becomes a markup prop with its HTML unchanged.
        assertEquals(PageContentProps.Markup("<H1>Hello</H1>"), first[0])
        val question = first[1] as PageContentProps.ScaleQuestion
        // Compares the range built from the minimum and maximum, so both ends are checked at once.
        assertEquals(1..5, question.minValue..question.maxValue)
        assertEquals(4, question.selectedValue)
        // The first of the two pages keeps its button shown.
        assertTrue((first[2] as PageContentProps.NextButton).isVisible)
        // The last page is finished with the top bar's close, so its button is hidden.
        val last = reader.pagesProps[1].contentProps
        // A separator block maps to the Divider object.
        assertEquals(PageContentProps.Divider, last[0])
        assertFalse((last[1] as PageContentProps.NextButton).isVisible)

        val sent = recordActions(dispatcher)
        // Picking 2 sends the scale's state with 2 in place of the saved 4. The action also
        // carries the bookmark, the 3 from Lesson, the lesson id, 1 and the question text.
        runBlocking { question.actions.onValueSelected(2) }
        assertEquals(
            listOf(CourseAction.ScaleQuestionItemClickedAction(ScaleQuestionState("scale-1", "p1", 2), "bm-1", 3, "day-1", 1, "How calm?")),
            sent,
        )

        // Drawn, the reader's top bar (the first commit's MyScaleTopBarContent) titles the page shown.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LessonScreen(reader) }
        // Advancing the main looper lets the composition and layout posted by setContent run
        // before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Walks the whole unmerged semantics tree from the compose root and takes the first node
        // tagged as the app bar title; first throws if no such node exists.
        val title = nodes(rootOf(activity.window.decorView).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "appBarTitle" }
        // Two pages with the first one shown give "Page 1 of 2".
        assertEquals(listOf("Page 1 of 2"), title.config[SemanticsProperties.Text].map { it.text })
    }

    /**
     * Searches the view tree depth-first for the first view that is a compose test root. A child
     * that is neither a root nor a ViewGroup throws on the cast, and a group with no root inside
     * throws from firstNotNullOf. runCatching turns both into null so the search moves on to the
     * next sibling, but a failure at the top still throws.
     */
    private fun rootOf(view: View): RootForTest = (view as? RootForTest) ?: (view as ViewGroup).let { group ->
        (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
    }

    /**
     * A pre-order list of the node and all its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
