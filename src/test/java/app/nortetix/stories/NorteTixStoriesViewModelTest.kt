/*
 * Builds the stories view model provider over a test global store, pushes a story, page and
 * program state into that store, and reads the view state the provider emits. Some tests invoke
 * the state's button callbacks and compare the actions recorded on the dispatcher. Others render
 * the matching Compose content and read texts by test tag from the semantics tree. The store,
 * dispatcher and provider are made once per test instance, and each given call replaces the story
 * and program parts of the store state through a GivenState action.
 */
package app.nortetix.stories

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.carousel.AnalyticsViewModelFactory
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.createflow.CalisthenicsFemaleStoriesViewState
import app.createflow.CreateFlowFactory
import app.injection.recordActions
import app.injection.testAppComponent
import app.program.model.ProgramActivity
import app.program.model.ProgramDayItem
import app.program.model.VelreRixEntry
import app.stories.StoriesState
import app.stories.StoriesState3
import app.stories.tripleworkout.TripleWorkoutStoriesContent
import app.stories.tripleworkout.TripleWorkoutStoriesViewState
import app.stories.tripleworkout.TripleWorkoutStoriesViewStateMapperProvider
import app.stories3.GymFemaleStoriesContent
import app.stories3.GymFemaleStoriesViewState
import app.stories3.ProgramStoryPage
import app.stories3.StoriesRepositoryFactory
import app.stories5.HomeGymFemaleStoriesViewState
import app.stories5.OnboardingPage
import app.telvavan.ui.StoriesCalorieFactory
import app.ui.settings.SettingsFactory
import braratix.NorteTixState
import braratix.NorteTixState2
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.female.CalisthenicsFemaleStoriesPage
import com.jalvivo.obvibex.nortetix.screens.stories.tripleworkout.TripleWorkoutStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.R
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import navigation.DualDependencyFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import programaccess.PreferencesProvider
import programaccess.ProgramKeyOverrideHolderProvider
import quavivo.NorteTixAction.StoriesAction
import java.time.Duration

/** The program stories: the story shown and the loaded program in the store come out as the story page's state. */
// Runs in a test JVM of its own (build/device-tests.sh): its Compose clicks and pages run in the composition's scope.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class NorteTixStoriesViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    /**
     * The store runs on the same dispatcher the provider's factories receive, so actions sent by
     * button callbacks can be recorded on it.
     */
    private val store = testGlobalStore(context, dispatcher)

    // The view model's provider as NorteTixStoriesInjectorFactory builds it, over the store above.
    private val provider = run {
        // Every mapper factory below that takes them receives this dispatcher provider d and
        // connectivityProvider2, which is named strings here.
        val d = component.actionDispatcherProvider
        val strings = component.connectivityProvider2
        val zoneLabels = ServiceProviderFactory(strings)
        val cards = AnalyticsViewModelFactory(strings, component.preferencesModule)
        val preferences = PreferencesProvider()
        val settings = app.compose.settings.SettingsViewModelFactory(
            preferences, component.programAccessRepository, ProgramKeyOverrideHolderProvider(),
            app.nortetix.calendar.ViewModelFactory(d, component.appModule3, component.preferencesModule), d, strings,
            DualDependencyFactory(d, strings),
        )
        // preview wraps the settings view model factory, and together with cards it is passed to
        // five of the eight story mappers.
        val preview = app.carousel.SettingsViewModelFactory(settings, component.preferencesModule, preferences, strings)
        // Eight mapper factories: the first three take zoneLabels, and the other five take cards
        // and preview.
        val mappers = ViewModelProviderFactory(
            TripleWorkoutStoriesViewStateMapperProvider(d, zoneLabels, strings), StoriesRepositoryFactory(0, zoneLabels, d, strings),
            app.stories5.ViewModelFactory(d, zoneLabels, strings), CreateFlowFactory(cards, preview, d, strings),
            StoriesCalorieFactory(cards, preview, d, strings), storyviewer.ViewModelFactory(cards, preview, d, strings),
            SettingsFactory(cards, preview, d, strings), stories.militaryfemale.ViewModelProviderFactory(cards, preview, d, strings),
        )
        // The DelegateFactory gets its delegate at once, so every lookup through it returns the
        // test store.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        NorteTixViewModelProvider(storeProvider, mappers)
    }

    /**
     * Builds three workouts from day numbers 1 to 3, named "Workout 1" to "Workout 3". Each goes
     * into its own ProgramDayItem, so the program has three days, matching the three previews the
     * tests expect.
     */
    private val workouts = (1..3).map { day ->
        ProgramActivity.Fitness(day, "d$day", "a$day", "p", "r1", 0, "Workout $day", null, null, "easy", 600, TrainingType.FitnessType.Fitness)
    }
    private val program = VelreRixEntry(
        "p", "r1", "Full body", "Three days", "img", "summary-img",
        workouts.map { ProgramDayItem(it.dayId, arrayListOf<ProgramActivity>(it)) }, DifficultyLevel.EASY,
    )

    /**
     * Copies the current store state with the given story, page and nortetix content, and
     * dispatches it as one GivenState. It then idles the looper and returns the provider's current
     * view state, which may be null. content defaults to the loaded three-day program.
     */
    private fun given(stories: Stories, page: Int, content: NorteTixState = NorteTixState.Loaded(program)): StoriesViewState? {
        runBlocking {
            dispatcher.dispatch(
                GivenState(
                    store.state.value.copy(
                        storiesState = StoriesState3(StoriesState.ShowingState(stories, page)),
                        norteTixState = NorteTixState2(versionedContentState = content),
                    ),
                ),
            )
        }
        // Idling runs the work posted after the dispatch, so the provider's state reflects the new
        // store state before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return provider.get().stateFlow.value
    }

    @Test
    fun theHomeGymWelcomeShowsTheFirstWorkoutAndItsButtonsGoOnOrClose() {
        // Page index 0 is the Welcome page and gives a progress of 1, so progress counts from one.
        val state = given(Stories.HOME_GYM_FEMALE, 0) as HomeGymFemaleStoriesViewState
        assertEquals(OnboardingPage.Welcome, state.page)
        assertEquals(1, state.progress)
        assertEquals("Workout 1", state.firstWorkoutInfo.name)
        assertEquals(3, state.workoutPreviews.size)
        // The first page has neither a back action nor a secondary button, so both are null.
        assertNull(state.backClicked)
        assertNull(state.secondaryButton)

        // Recording starts only here, so the GivenState dispatched by given is not in the list.
        val sent = recordActions(dispatcher)
        // The primary button runs before close, so the expected list keeps NextClicked first.
        runBlocking {
            state.primaryButton.onClick.action()
            state.closeClicked.action()
        }
        assertEquals(
            listOf(StoriesAction.NextClicked(OnboardingPage.Welcome), StoriesAction.Close(StoriesCloseSource.USER, OnboardingPage.Welcome)),
            sent.toList(),
        )
    }

    @Test
    fun theCalisthenicsLastPageClosesTheStoriesAndStartsTheWorkout() {
        // Page index 4 is the last of 5 pages, DONE.
        val state = given(Stories.CALISTHENICS_FEMALE, 4) as CalisthenicsFemaleStoriesViewState
        assertEquals(CalisthenicsFemaleStoriesPage.DONE, state.page)
        assertEquals(5, state.totalPages)

        val sent = recordActions(dispatcher)
        // On the last page the primary button sends two actions in order: Close with source NONE,
        // then StartWorkoutClicked.
        runBlocking { state.primaryButton.onClick.action() }
        assertEquals(
            listOf(StoriesAction.Close(StoriesCloseSource.NONE, CalisthenicsFemaleStoriesPage.DONE), StoriesAction.StartWorkoutClicked),
            sent.toList(),
        )
    }

    @Test
    fun theTripleWorkoutStoryOpensOnItsWelcomeAndNextGoesOn() {
        // The welcome's duration line formats the locale's "15" into the training-duration text (a %d there threw).
        val state = given(Stories.TRIPLE_WORKOUT_FEMALE, 0) as TripleWorkoutStoriesViewState
        assertEquals(TripleWorkoutStoriesPage.WELCOME, state.page)
        assertEquals(1, state.progress)
        assertEquals(3, state.welcomePageInfoItems.size)
        assertEquals(3, state.workoutPreviews.size)
        assertNull(state.backClicked)

        val sent = recordActions(dispatcher)
        runBlocking { state.primaryButton.onClick.action() }
        assertEquals(listOf(StoriesAction.NextClicked(TripleWorkoutStoriesPage.WELCOME)), sent.toList())
    }

    @Test
    fun theTripleWorkoutWelcomeIsDrawnWithItsTitleAndNextButton() {
        val state = given(Stories.TRIPLE_WORKOUT_FEMALE, 0) as TripleWorkoutStoriesViewState
        // A fresh activity is built after the state is ready, so this composition is independent
        // of other tests' activities.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TripleWorkoutStoriesContent(state) }
        // Advances the looper clock by a second, so work posted with a delay of up to that long
        // runs before the semantics are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // composeRoot returns a View, so it is cast to RootForTest to reach the semantics owner.
        val drawn = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // Finds the first node with the tag and takes the text of that node or, failing that, of
        // its first direct child that has one, joining the pieces with no separator.
        // firstNotNullOf throws if neither has text.
        fun textOf(tag: String) = drawn.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .let { node -> (listOf(node) + node.children).firstNotNullOf { it.config.getOrNull(SemanticsProperties.Text) } }
            .joinToString("") { it.text }

        assertEquals(context.getString(R.string.personal_program_stories_triple_workout_welcome_header), textOf("storiesWelcomeTitleTestTag"))
        // The drawn label must equal the state's own button text, so the mapper and the composable
        // have to agree.
        assertEquals(state.primaryButton.text, textOf("storiesPrimaryButtonTestTag"))
    }

    @Test
    fun theGymWelcomeIsDrawnWithItsTitleAndNextButtonAndTheMachinesWithTheirCards() {
        val state = given(Stories.GYM_FEMALE, 0) as GymFemaleStoriesViewState
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GymFemaleStoriesContent(state) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val drawn = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        fun textOf(tag: String) = drawn.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .let { node -> (listOf(node) + node.children).firstNotNullOf { it.config.getOrNull(SemanticsProperties.Text) } }
            .joinToString("") { it.text }

        assertEquals(context.getString(R.string.stories_gym_welcome_title), textOf("storiesWelcomeTitleTestTag"))
        assertEquals(state.primaryButton.text, textOf("storiesPrimaryButtonTestTag"))

        // The machines page's carousel draws each machine's card (ItemRow) with its title chip.
        activity.setContent { GymFemaleStoriesContent(given(Stories.GYM_FEMALE, 3) as GymFemaleStoriesViewState) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Gathers every text piece in the whole tree, so the check passes wherever the cable row
        // title is drawn.
        val texts = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(context.getString(R.string.stories_gym_machines_cable_row) in texts)
    }

    @Test
    fun theGymStoryOpensOnItsWelcomeAndCloseClosesIt() {
        val state = given(Stories.GYM_FEMALE, 0) as GymFemaleStoriesViewState
        assertEquals(ProgramStoryPage.Welcome, state.page)
        assertEquals(1, state.progress)
        assertEquals(3, state.workoutPreviews.size)

        val sent = recordActions(dispatcher)
        runBlocking {
            state.primaryButton.onClick.action()
            state.closeClicked.action()
        }
        assertEquals(
            listOf(StoriesAction.NextClicked(ProgramStoryPage.Welcome), StoriesAction.Close(StoriesCloseSource.USER, ProgramStoryPage.Welcome)),
            sent.toList(),
        )
    }

    @Test
    fun noStoryStateBeforeTheProgramIsLoaded() {
        // With NorteTixState.Initial no program is loaded, and the provider emits null instead of
        // a story state.
        assertNull(given(Stories.TRIPLE_WORKOUT_FEMALE, 0, NorteTixState.Initial))
    }

    /**
     * Returns the first Compose root found depth-first, and throws when there is none. A leaf that
     * is not a ViewGroup fails the cast, but runCatching turns a failed child subtree into null,
     * so firstNotNullOf moves on and throws only if every child fails.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order flattening of a semantics subtree: the node itself, then each child's subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
