package app.createflow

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
import app.injection.recordActions
import app.injection.testAppComponent
import app.nortetix.stories.NorteTixViewModelProvider
import app.nortetix.stories.ServiceProviderFactory
import app.nortetix.stories.ViewModelProviderFactory
import app.program.model.ProgramActivity
import app.program.model.ProgramDayItem
import app.program.model.VelreRixEntry
import app.stories.StoriesState
import app.stories.StoriesState3
import app.stories.tripleworkout.TripleWorkoutStoriesViewStateMapperProvider
import app.stories3.StoriesRepositoryFactory
import app.telvavan.ui.StoriesCalorieFactory
import app.ui.settings.SettingsFactory
import braratix.NorteTixState
import braratix.NorteTixState2
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.female.CalisthenicsFemaleStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.R
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import navigation.DualDependencyFactory
import org.junit.Assert.assertEquals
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

/**
 * The calisthenics female stories as the program stories screen shows them: the story's state comes
 * from the stories' view model over the app's store (as NorteTixStoriesInjectorFactory builds it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class CalisthenicsFemaleStoriesContentTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    private val store = testGlobalStore(context, dispatcher)

    private val provider = run {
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
        val preview = app.carousel.SettingsViewModelFactory(settings, component.preferencesModule, preferences, strings)
        val mappers = ViewModelProviderFactory(
            TripleWorkoutStoriesViewStateMapperProvider(d, zoneLabels, strings), StoriesRepositoryFactory(0, zoneLabels, d, strings),
            app.stories5.ViewModelFactory(d, zoneLabels, strings), CreateFlowFactory(cards, preview, d, strings),
            StoriesCalorieFactory(cards, preview, d, strings), storyviewer.ViewModelFactory(cards, preview, d, strings),
            SettingsFactory(cards, preview, d, strings), stories.militaryfemale.ViewModelProviderFactory(cards, preview, d, strings),
        )
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        NorteTixViewModelProvider(storeProvider, mappers)
    }

    private val program = VelreRixEntry(
        "p", "r1", "Full body", "Three days", "img", "summary-img",
        (1..3).map { day ->
            val workout = ProgramActivity.Fitness(
                day, "d$day", "a$day", "p", "r1", 0, "Workout $day", null, null, "easy", 600, TrainingType.FitnessType.Fitness,
            )
            ProgramDayItem(workout.dayId, arrayListOf<ProgramActivity>(workout))
        },
        DifficultyLevel.EASY,
    )

    private fun storyAt(page: Int): CalisthenicsFemaleStoriesViewState {
        runBlocking {
            dispatcher.dispatch(
                GivenState(
                    store.state.value.copy(
                        storiesState = StoriesState3(StoriesState.ShowingState(Stories.CALISTHENICS_FEMALE, page)),
                        norteTixState = NorteTixState2(versionedContentState = NorteTixState.Loaded(program)),
                    ),
                ),
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        return provider.get().stateFlow.value as CalisthenicsFemaleStoriesViewState
    }

    @Test
    fun theFirstPageShowsTheWelcomeTitleAndTheNextButton() {
        val state = storyAt(0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CalisthenicsFemaleStoriesWorkoutsContent(state) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val drawn = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        fun textOf(tag: String) = drawn.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .let { node -> (listOf(node) + node.children).firstNotNullOf { it.config.getOrNull(SemanticsProperties.Text) } }
            .joinToString("") { it.text }

        assertEquals(context.getString(R.string.welcome_stories_calisthenics_welcome_title), textOf("storiesWelcomeTitleTestTag"))
        assertEquals(state.primaryButton.text, textOf("storiesPrimaryButtonTestTag"))
    }

    @Test
    fun systemBackClosesOnTheFirstPageAndGoesBackOnLaterOnes() {
        val first = storyAt(0)
        val third = storyAt(2)
        val sent = recordActions(dispatcher)

        runBlocking {
            BackOrCloseEffect(first)
            BackOrCloseEffect(third)
        }

        assertEquals(
            listOf(
                StoriesAction.Close(StoriesCloseSource.USER, CalisthenicsFemaleStoriesPage.WELCOME),
                StoriesAction.BackClicked(CalisthenicsFemaleStoriesPage.EQUIPMENT),
            ),
            sent.toList(),
        )
    }

    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
