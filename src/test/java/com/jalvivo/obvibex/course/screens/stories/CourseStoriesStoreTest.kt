/*
 * Checks the course stories screen's view state for two welcome stories, and the actions its
 * buttons dispatch. A GlobalStateMachine is built around the app's GlobalReducer with no-op
 * middleware, logger and effect handler. Its reducer also accepts the test-only GivenState, which
 * replaces the whole state. The show helper copies the current state with a story, a page index
 * and optional access data, dispatches that copy, and drains the main looper. The store factory
 * then maps the state to a view state, whose button callbacks dispatch actions the tests record.
 */
package com.jalvivo.obvibex.course.screens.stories

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.chat.factory.Reducer
import app.connectivity.contract.LabelProvider
import app.consent.ui.ChildhoodTraumaStoriesViewState
import app.consent.ui.ConsentViewModelFactory
import app.course.store.CourseAction
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.recordActions
import app.injection.testAppComponent
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.stories.StoriesState
import app.stories.StoriesState3
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import app.wiring.ContentViewModelFactory
import app.wiring.CourseStoriesStore_Factory
import com.jalvivo.obvibex.course.screens.stories.childhoodtrauma.ChildhoodTraumaStoriesPage
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource
import com.jalvivo.obvibex.reduxcore.stories.Stories
import composeText.DataSourceFactory
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.Middleware
import redux.ReduxAction
import solmelin.stories.DependencyFactory
import store.GlobalReducer
import app.di.factory4.PridaTroState
import com.jalvivo.obvibex.course.screens.stories.solmelin.SolmeLinStoriesPage
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import java.time.OffsetDateTime
import solmelin.stories.SolmeLinStoriesViewState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseStoriesStoreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    /**
     * This is the store's dispatcher. show sends GivenState through it, and recordActions watches
     * it.
     */
    private val dispatcher = component.actionDispatcherProvider.get()

    // The app's reducer and initial state, no side effects; GivenState sets the state under test.
    private val store = GlobalStateMachine(
        object : Middleware {},
        object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
        object : Reducer {
            // Every action except GivenState goes through the app's GlobalReducer.
            val app = GlobalReducer()
            // GivenState returns its state as is and drops the current one, so a test can set any
            // state with a single dispatch.
            override fun invoke(state: GlobalState, action: ReduxAction) = if (action is GivenState) action.state else app(state, action)
        },
        dispatcher,
        CoroutineScope(Job() + Dispatchers.Unconfined),
        InitialStateProvider(
            NoOpCallbacks(),
            object : FeatureGate { override val isPreview = false; override fun isActive() = false },
            BluetoothHelper(context),
            SensorStatusProvider(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager),
            ClockImpl(NullableTimestamp()),
            AppStandbyBucketProvider(context),
            object : LabelProvider { override val label = "" },
        ),
        NoOpCallbacks(),
        { false },
        object : StoreLogger { override fun logMessage(message: () -> String) {}; override fun logError(throwable: Throwable) {} },
        object : EffectHandler<GlobalState, ReduxAction> {
            // No effects run on state changes or transitions, so a dispatch only updates the
            // state.
            override suspend fun onStateChanged(state: GlobalState) {}
            override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
        },
    )

    // The store factory as CourseStoriesFragmentSubcomponentFactory wires it.
    private val coach = DataSourceFactory(component.connectivityProvider2)
    /**
     * The provider lambda returns this one store every time, so the view state the factory
     * produces reads whatever show has set.
     */
    private val factory = CourseStoriesStore_Factory(
        { store },
        ContentViewModelFactory(
            ConsentViewModelFactory(component.actionDispatcherProvider, component.connectivityProvider2, component.localeInfoProvider, coach),
            DependencyFactory(component.actionDispatcherProvider, component.connectivityProvider2, component.localeInfoProvider, coach),
        ) as dagger.internal.Provider<app.wiring.CourseStoriesMapper>,
    )

    /**
     * Sets the shown story and page, plus the access state that decides which coach pages stay. It
     * then lets the main looper run any work the dispatch queued there.
     */
    private fun show(stories: Stories, pageIndex: Int, pridaTro: PridaTroState = PridaTroState.Initial) {
        // Everything else in the current state is kept, since copy replaces only these two slices.
        val given = store.state.value.copy(
            storiesState = StoriesState3(currentStories = StoriesState.ShowingState(stories, pageIndex)),
            pridaTroState = pridaTro,
        )
        runBlocking { dispatcher.dispatch(GivenState(given)) }
        // Without this, tasks the dispatch queued on Robolectric's paused main looper would not
        // have run when the test reads the view state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theChildhoodTraumaStoryShowsItsPageAndItsButtonsMoveOnOrBack() {
        // No story shown: nothing for the course stories screen.
        assertNull(factory.get().stateFlow.value)

        // The second page of the childhood trauma story, with no coach tags resolved.
        show(Stories.COURSE_CHILDHOOD_TRAUMA, 1)
        // Recording starts after show, so the GivenState action is not in the expected list.
        val sent = recordActions(dispatcher)
        val viewState = factory.get().stateFlow.value as ChildhoodTraumaStoriesViewState

        // Neither coach page stays without their tags: four pages, the second shown as slide 2.
        assertEquals(ChildhoodTraumaStoriesPage.STEP_BY_STEP, viewState.page)
        assertEquals(4, viewState.totalPages)
        // Page index 1 shows as progress 2, so the slide position counts from one.
        assertEquals(2, viewState.progress)
        runBlocking {
            // The next button reports PEACE as the page source, and the back button reports PEACE
            // with BUTTON as the interaction.
            viewState.primaryButton.onClick.action(viewState.page)
            // backClicked is nullable. This page offers it, unlike the AI coach page in the next
            // test.
            viewState.backClicked!!.action(viewState.page, CourseWelcomeStoriesInteraction.BUTTON)
        }
        assertEquals(
            listOf(
                CourseAction.WelcomeStoriesAction.WelcomeStoriesNextClickedAction(CourseWelcomeStoriesPageSource.PEACE),
                CourseAction.WelcomeStoriesAction.WelcomeStoriesBackClickedAction(
                    CourseWelcomeStoriesPageSource.PEACE,
                    CourseWelcomeStoriesInteraction.BUTTON,
                ),
            ),
            sent.toList(),
        )
    }

    @Test
    fun withTheAiCompanionTagTheAttachmentStyleStoryKeepsItsAiCoachPageWithNoBack() {
        // This is the only tag in the access map given to show. With it present, the expected view
        // state keeps the AI coach page.
        val aiCompanion = AccessMapTag("ai", AccessMapTag.Type.UPSELL, "ai_companion_female", "app://ai", "AI", null, null, OffsetDateTime.MIN)
        // Shows page index 3 of the attachment style story, with the access data resolved and
        // loaded.
        show(Stories.COURSE_ATTACHMENT_STYLE, 3, PridaTroState.Resolved.Loaded(AccessMap(listOf(aiCompanion), emptyList()), emptyMap(), false))
        val sent = recordActions(dispatcher)
        val viewState = factory.get().stateFlow.value as SolmeLinStoriesViewState

        // Only the life coach page goes: five pages, the fourth is the AI coach, which offers no back.
        assertEquals(SolmeLinStoriesPage.AI_COACH, viewState.page)
        assertEquals(5, viewState.totalPages)
        // A null backClicked means the page has no back action at all.
        assertNull(viewState.backClicked)
        runBlocking { viewState.primaryButton.onClick.action(viewState.page) }
        // Next on the AI coach page reports AI_COACH as its source.
        assertEquals(
            listOf(CourseAction.WelcomeStoriesAction.WelcomeStoriesNextClickedAction(CourseWelcomeStoriesPageSource.AI_COACH)),
            sent.toList(),
        )
    }

    /**
     * A test-only action that carries a full GlobalState. Only the test's reducer handles it.
     */
    private data class GivenState(val state: GlobalState) : ReduxAction
}
