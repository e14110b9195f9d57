/*
 * Each test dispatches a GivenState that installs a loaded user plus a chosen program content,
 * progress and calendar selection. It then idles the main looper and reads the current view state
 * from a newly built view model. The program has three days with one workout each, and completion
 * times are set relative to now. Where a click is tested, recording begins after the state is
 * installed, so the list holds only the click's actions. One test also composes the top bar and
 * the preview card and searches their semantics for text.
 */
package nortetix.screens

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.injection.recordActions
import app.injection.testAppComponent
import app.nortetix.calendar.ViewModelFactory
import app.nortetix.calendar.WorkoutStatus2
import app.planpreview.ModelFactory
import app.program.model.ProgramActivity
import app.program.model.ProgramDayItem
import app.program.model.ProgramWorkoutProgressEntry
import app.program.model.VelreRixEntry
import braratix.NorteTixState
import braratix.NorteTixState2
import braratix.ProgramProgressState
import braratix.ProgramStageAction
import braratix.ProgramState
import braratix.SessionState2
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import fitness.FitnessLevel
import java.net.UnknownHostException
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import nortetix.screens.plan.CaltaTixPreview
import nortetix.screens.plan.NorteTixTopBar
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import program.workout.state.ProgramWorkoutState
import quavivo.NorteTixAction
import user.User2
import user.UserAccount

/** The personal program's plan tab: the program, its progress and plan in the store come out as the plan screen's state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorteTixViewModelTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own component, dispatcher
     * and store.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    /**
     * testGlobalStore receives the component's dispatcher, the same one given() uses to send
     * GivenState.
     */
    private val store = testGlobalStore(context, dispatcher)

    // The view model factory as NorteTixSubcomponentBuilder builds it, over the store above.
    private val factory = run {
        val dispatcherProvider = component.actionDispatcherProvider
        val stateFactory = NorteTixViewModelFactory(
            dispatcherProvider,
            Provider { IntercomViewStateMapper(dispatcherProvider.get()) },
            UserGoalMapperFactory(dispatcherProvider),
            PresenterFactory(dispatcherProvider, component.appModule3),
            ViewModelFactory(dispatcherProvider, component.appModule3, component.preferencesModule),
            component.appModule3,
            component.connectivityProvider2,
            component.preferencesModule,
            ModelFactory(dispatcherProvider),
        )
        // A DelegateFactory whose delegate is a Provider of the store above, so SolteBexFactory
        // receives a provider that returns this store.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // Each factory.get() builds a view model over that store; viewState() calls it every time.
        SolteBexFactory(storeProvider, stateFactory, component.uiEffectsProvider)
    }

    /**
     * Loaded into the user state by given(), with an anonymous account.
     */
    private val user = User2(
        1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
        TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
        0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
    )

    /**
     * Three fitness workouts, one per day, with dayId d1 to d3, activityId a1 to a3 and names
     * Workout 1 to Workout 3, all under program p and r1.
     */
    private val workouts = (1..3).map { day ->
        ProgramActivity.Fitness(day, "d$day", "a$day", "p", "r1", 0, "Workout $day", null, null, "easy", 600, TrainingType.FitnessType.Fitness)
    }
    /**
     * Program p with one ProgramDayItem per workout in day order, so workouts[i] is day i + 1.
     */
    private val program = VelreRixEntry(
        "p", "r1", "Full body", "Three days", "img", "summary-img",
        workouts.map { ProgramDayItem(it.dayId, arrayListOf<ProgramActivity>(it)) }, DifficultyLevel.EASY,
    )

    /**
     * A progress entry with the program's ids plus the workout's day and activity, completed at
     * the given time.
     */
    private fun done(workout: ProgramActivity, at: OffsetDateTime) =
        ProgramWorkoutProgressEntry("p", "r1", workout.dayId, workout.activityId, at)

    /**
     * Content defaults to the loaded program and selected to 1. In these tests, selected 0
     * previews Workout 1 and the default 1 previews Workout 2.
     */
    private fun given(
        progress: Set<ProgramWorkoutProgressEntry>,
        content: NorteTixState = NorteTixState.Loaded(program),
        selected: Int = 1,
    ) {
        runBlocking {
            // GivenState carries a copy of the current store state with the user loaded and
            // synced, the given content, and the progress with no session. Its calendar plan has
            // Workout(1) as its first stage and Workout(selected) as its second.
            dispatcher.dispatch(
                GivenState(
                    store.state.value.copy(
                        userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
                        norteTixState = NorteTixState2(
                            versionedContentState = content,
                            versionedProgressState = ProgramProgressState.Loaded(progress, SessionState2.NoSessionState, false),
                            calendarPlanState = ProgramState.Loaded(ProgramStageAction.Workout(1), ProgramStageAction.Workout(selected), null),
                        ),
                    ),
                ),
            )
        }
        // Idling lets the store apply the state before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A new view model on each call; the cast fails if the factory builds another type, and
     * stateFlow.value is read once, as it stands after given().
     */
    private fun viewState() = (factory.get() as NorteTixViewModel).stateFlow.value

    @Test
    fun aProgramWithItsFirstWorkoutDoneShowsTheSecondToStartAndItsStartOpensIt() {
        // Workout 1 done two days ago: it shows Completed, workout 2 Available, and workout 3
        // Locked because its predecessor is not done.
        given(setOf(done(workouts[0], OffsetDateTime.now().minusDays(2))))
        val loaded = viewState() as NorteTixViewState.LoadedState
        assertEquals("Full body", loaded.programTitle)
        val statuses = loaded.programWorkoutsProps.workouts.map { it.workoutProgressStatus }
        assertTrue(statuses[0] is WorkoutStatus2.Completed)
        assertTrue(statuses[1] is WorkoutStatus2.Available)
        assertEquals(WorkoutLockReason.PREVIOUS_NOT_COMPLETED, (statuses[2] as WorkoutStatus2.Locked).lockReason)
        // The preview card shows the first workout still to do, here Workout 2, as available.
        assertEquals("Workout 2", loaded.caltaTix.workout.name)
        assertEquals(CaltaTixStatus.WorkoutAvailable, loaded.caltaTix.previewStatus)

        // Recording begins only after given() has dispatched GivenState, so the list below holds
        // just the click's actions.
        val sent = recordActions(dispatcher)
        runBlocking { loaded.startWorkoutClicked.action() }
        // Start sends a single OpenCaltaTix for workouts[1] with Available(true).
        assertEquals(listOf(NorteTixAction.OpenCaltaTix(workouts[1], ProgramWorkoutState.Availability.Available(true))), sent.toList())
    }

    @Test
    fun aWorkoutDoneTodayMakesTheNextWaitForTomorrowAndAllDoneCompletesTheProgram() {
        // Done today rather than two days ago, so the next workout is locked with
        // WAIT_FOR_TOMORROW instead of being available.
        given(setOf(done(workouts[0], OffsetDateTime.now())))
        val loaded = viewState() as NorteTixViewState.LoadedState
        val next = loaded.programWorkoutsProps.workouts[1].workoutProgressStatus as WorkoutStatus2.Locked
        assertEquals(WorkoutLockReason.WAIT_FOR_TOMORROW, next.lockReason)

        // All three done yesterday: the view state becomes CompletedState, whose card carries the
        // program's title.
        given(workouts.map { done(it, OffsetDateTime.now().minusDays(1)) }.toSet())
        val completed = viewState() as NorteTixViewState.CompletedState
        assertEquals("Full body", (completed.completedPlanPreview as CompletionItem.CompletedProgram).cardTitle)
    }

    @Test
    fun aSelectedDoneWorkoutIsPreviewedAsDoneWithBackToTodayAndNothingToStart() {
        // Selecting index 0, the done workout, previews it as WorkoutCompleted with the
        // back-to-current control visible.
        given(setOf(done(workouts[0], OffsetDateTime.now().minusDays(2))), selected = 0)
        val loaded = viewState() as NorteTixViewState.LoadedState
        assertEquals("Workout 1", loaded.caltaTix.workout.name)
        assertEquals(CaltaTixStatus.WorkoutCompleted, loaded.caltaTix.previewStatus)
        assertTrue(loaded.workoutsCalendarWidgetViewState.isBackToCurrentVisible)

        val sent = recordActions(dispatcher)
        runBlocking { loaded.startWorkoutClicked.action() }
        // A start click on a completed preview dispatches nothing.
        assertEquals(emptyList<Any>(), sent.toList())

        // The plan's top bar with the avatar, and the first commit's completed card for the done workout.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Composes only the top bar and the preview card, with an empty click handler, in one
        // Column.
        activity.setContent {
            Column {
                NorteTixTopBar("Plan", loaded.intercomChatViewState, loaded.userAvatar, loaded.profileClicked)
                CaltaTixPreview(loaded.caltaTix.workout, loaded.caltaTix.previewStatus) {}
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The content view's first child is the Compose host, and that host's first child is taken
        // as the RootForTest; the casts fail if the hierarchy differs.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        // Pre-order flattening of the unmerged semantics tree, so nested texts and descriptions
        // are each a node of their own.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = all((root as RootForTest).semanticsOwner.unmergedRootSemanticsNode).map { it.config }
        // Text is a list of strings, joined before comparison. The card must show Workout
        // completed, and the avatar must carry the My profile description.
        assertTrue(nodes.any { it.getOrNull(SemanticsProperties.Text)?.joinToString() == "Workout completed" })
        assertTrue(nodes.any { it.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() == "My profile" })
    }

    @Test
    fun aFailedProgramLoadShowsTheErrorWhoseReloadReloadsTheProgram() {
        // Empty progress and an Error content built from an UnknownHostException.
        given(emptySet(), NorteTixState.Error(UnknownHostException("offline")))
        val error = viewState() as NorteTixViewState.ErrorState

        val sent = recordActions(dispatcher)
        runBlocking { error.onReloadClick.action() }
        // Reload sends only LoadAction.Reload.
        assertEquals(listOf<Any>(NorteTixAction.LoadAction.Reload), sent.toList())
    }
}
