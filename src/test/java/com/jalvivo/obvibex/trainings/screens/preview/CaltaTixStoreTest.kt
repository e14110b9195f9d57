/*
 * Tests the workout preview's store on global states built by the app's reducer, both by calling
 * view-state callbacks directly and by drawing CaltaTixScreen and clicking tagged nodes. opened()
 * starts from a loaded user, opens and initializes workout 7 from a given source, then applies any
 * further actions. viewModel() builds the store over the mapper chain with the test's dispatcher
 * and a proxy for localized strings. Every dispatched action lands in sent, which is compared in
 * order. The drawing tests need the main-looper recomposer installed before each test and restored
 * after it, and they advance the main looper by one second after each change.
 */
package com.jalvivo.obvibex.trainings.screens.preview

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.caltatix.CaltaTixScreen
import app.factories3.UiEffectIdentity
import app.injection.MainLooperRecomposer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.caltatix.CaltaTixStore
import app.caltatix.CaltaTixViewStateMapper
import app.caltatix.MapToViewStateFunction
import app.caltatix.PreviewState
import app.caltatix.ScreenViewModelFactory
import app.chat.factory.GlobalState
import app.collections.WorkoutAction
import app.collections.WorkoutSource
import app.dalbefen.SleepRepository
import app.ixvotro.IxvoTroFactory
import app.locale.formatting.LocalizedStrings
import app.preview.start.StartButtonState
import app.preview.start.ViewModelFactory
import app.redux.ActionDispatcher
import app.screensharing.ScreenSharingProvider
import app.workout.model.WorkoutSettings
import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason
import com.jalvivo.obvibex.domaintrainings.models.AudioPlaylist
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.ExerciseProgressType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingPhase
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import equipment.preview.CaltaTixInteractorFactory
import fitness.FitnessLevel
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import redux.ReduxAction
import store.GlobalReducer
import user.User2
import user.UserAccount
import workout.preview.exercise.ExerciseItemsMapperFactory

/** The workout preview's view model (CaltaTixStore over the mapper chain CaltaTixSubcomponent builds) on the app's reduced state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaltaTixStoreTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own dispatcher and
     * its own sent list.
     */
    private val dispatcher = ActionDispatcher()
    /**
     * The collector runs on Unconfined from construction, so it is subscribed before any test
     * dispatches; it is never cancelled.
     */
    private val sent = mutableListOf<ReduxAction>().also { list ->
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(list) }
    }

    // Texts as "<resource id>:<arguments>", so the rows can be read without the resources.
    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, args ->
        "${args[0]}:${(args.getOrNull(1) as? Array<*>)?.joinToString(",")}"
    } as LocalizedStrings

    // The view model as CaltaTixSubcomponent builds it: the store factory's id 0 over the mapper factory.
    private fun viewModel(state: GlobalState): CaltaTixStore {
        // Each provider returns the same instance on every call, so every factory in the chain
        // shares the test's dispatcher and strings.
        val dispatcherProvider = dagger.internal.Provider<ActionDispatcher> { dispatcher }
        val stringsProvider = dagger.internal.Provider<LocalizedStrings> { strings }
        // For a string asked for with arguments, the proxy returns "id:a,b"; with none, the text
        // ends in ":null". Assertions therefore compare the part after ":".
        val mapperFactory = ScreenViewModelFactory(
            ViewModelFactory(dispatcherProvider, stringsProvider), SleepRepository(dispatcherProvider, 0),
            IxvoTroFactory(dispatcherProvider, stringsProvider), CaltaTixInteractorFactory(stringsProvider, dispatcherProvider),
            ExerciseItemsMapperFactory(stringsProvider, dispatcherProvider), ScreenSharingProvider(dispatcherProvider),
            stringsProvider, dispatcherProvider,
        )
        // The state flow never changes, so stateFlow.value is the view state for exactly the state
        // passed in.
        return CaltaTixStore(MutableStateFlow(state), MapToViewStateFunction(mapperFactory.get() as CaltaTixViewStateMapper))
    }

    /**
     * The 150-second duration is what the rounding assertion below checks; id 7 matches the id
     * used by opened().
     */
    private val estimate = WorkoutEstimate.FitnessEstimate(
        Training.FitnessTraining(
            7, "Full body", "https://img/w", Duration.ofSeconds(150), TrainingType.FitnessType.Fitness,
            arrayListOf(
                TrainingPhase.CoreFitnessPhase(
                    1,
                    arrayListOf(
                        Exercise.FitnessExercise(
                            1, "Squats", 8, ExecutionType.Time(Duration.ofSeconds(40)), "squats.mp3", null,
                            "https://img/1", "https://video/1.m3u8", null, Duration.ofSeconds(5), arrayListOf(),
                        ),
                    ),
                    1,
                ),
            ),
            arrayListOf(), arrayListOf(), null,
            WorkoutSettings(false, false, false, false, ExerciseProgressType.BY_VIDEO, AudioPlaylist.FITNESS), null, null,
        ),
        70.0, true, false,
    )

    /**
     * The user is placed in userPropertiesState as Loaded and synced, so the mapper has a user
     * profile to read.
     */
    private val user = User2(
        1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
        TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
        0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
    )

    /**
     * Open and Initialize use the same id, type and key 100L; without extra actions the result is
     * a Loading preview.
     */
    private fun opened(source: WorkoutSource, vararg after: WorkoutAction): GlobalState {
        val reduce = GlobalReducer()
        var state = GlobalState(userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)))
        state = reduce(state, WorkoutAction.OpenCaltaTix(7, TrainingType.FitnessType.Fitness, 100L, source))
        state = reduce(state, WorkoutAction.Initialize(7, TrainingType.FitnessType.Fitness, 100L))
        after.forEach { state = reduce(state, it) }
        return state
    }

    @Test
    fun aLoadedWorkoutPreviewShowsItsRowsAndStartsTheWorkout() = runBlocking {
        // Reading the first view state dispatches nothing by itself, which the exact list
        // comparison at the end relies on.
        val loading = viewModel(opened(WorkoutSource.Recommendation)).stateFlow.value as PreviewState.Loading
        assertEquals(false, loading.locked)
        assertEquals(true, loading.isSelected)

        val loaded = viewModel(opened(WorkoutSource.Recommendation, WorkoutAction.Loaded(estimate))).stateFlow.value as PreviewState.Loaded
        assertEquals("Full body", loaded.title)
        // The calories text carries the proxy's resource-id prefix, so only the formatted argument
        // after ":" is compared with the estimate's value.
        assertEquals(estimate.calories.toString(), loaded.calories.substringAfter(":"))
        assertEquals("3", loaded.duration.substringAfter(":")) // 150 s rounds to 3 min
        assertEquals(1, loaded.exercises.size)
        assertEquals(true, loaded.workoutPlan.preferences!!.warmUpEnabled)
        assertNotNull(loaded.soundSettings)
        // The cast throws if the start button is in any state other than Available.
        val start = loaded.workoutStart as StartButtonState.Available
        start.clicked.action(WorkoutStartSource.TopButton)
        loaded.workoutPlan.preferences!!.onCoolDownToggle.action(true)
        // The order matches the calls above: start first, then the cool-down toggle.
        assertEquals(listOf(WorkoutAction.StartWorkout(WorkoutStartSource.TopButton), WorkoutAction.SetEndWithCoolDown(true)), sent)
    }

    @Before
    fun composeOnTheMainLooper() = MainLooperRecomposer.install()

    @After
    fun restoreRecomposer() = MainLooperRecomposer.restore()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theLoadedPreviewDrawsTheFirstCommitScreenWhoseStartButtonStartsTheWorkout() {
        val loaded = viewModel(opened(WorkoutSource.Recommendation, WorkoutAction.Loaded(estimate))).stateFlow.value
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CaltaTixScreen(loaded, UiEffectIdentity(null)) }
        // Advancing the main looper by one second lets composition and delayed work run before the
        // tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val all = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // first() throws NoSuchElementException when no node has the tag, so a call on its own
        // works as an existence check.
        fun tagged(tag: String) = all.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        val title = tagged("workout_preview_title_test_tag").config[SemanticsProperties.Text].single().text
        assertEquals("Full body", title)
        // Only checks that the sound settings node is present.
        tagged("workout_preview_sound_settings_test_tag")
        tagged("workout_preview_button_start_test_tag").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Shown once, then started from the button under the stats.
        assertEquals(listOf(WorkoutAction.Viewed, WorkoutAction.StartWorkout(WorkoutStartSource.TopButton)), sent)
    }

    @Test
    fun theLoadingPreviewDrawsItsPlaceholdersUnderABackButton() {
        val loading = viewModel(opened(WorkoutSource.Recommendation)).stateFlow.value
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CaltaTixScreen(loading, UiEffectIdentity(null)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The back button's tag may sit on an inner node, so click() climbs to the nearest
        // clickable ancestor.
        click(activity, "appBarNavigationButton")
        assertEquals(listOf(WorkoutAction.BackClicked), sent)
    }

    @Test
    fun aFailedLoadDrawsTheErrorStateWhoseReloadLoadsAgain() {
        val error = viewModel(opened(WorkoutSource.Recommendation, WorkoutAction.Error(IOException("offline")))).stateFlow.value
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CaltaTixScreen(error, UiEffectIdentity(null)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Reload is clicked before back, and sent must show the two actions in that order.
        click(activity, "ButtonReload")
        click(activity, "appBarNavigationButton")
        assertEquals(listOf(WorkoutAction.Load, WorkoutAction.BackClicked), sent)
    }

    /**
     * Starts at the first node with the tag and walks up through its parents, the node itself
     * included, to the first node with an OnClick action. It throws if neither the node nor any
     * ancestor has one, then advances the main looper by one second.
     */
    private fun click(activity: ComponentActivity, tag: String) {
        val all = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        generateSequence(all.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Depth-first search that recurses only into children that are RootForTest or ViewGroup.
     * runCatching drops the NoSuchElementException from subtrees without a root, so later siblings
     * are still tried.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order flattening: the node first, then each child's subtree in order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun aProgramDayLockedUntilTomorrowShowsItsMessageAndAFailedLoadOffersReload() = runBlocking {
        // A program-day source whose lock reason is WAIT_FOR_TOMORROW, so the preview is locked
        // even after the workout loads.
        val program = WorkoutSource.NorteTix("pilates", "1", "d1", "a1", WorkoutLockReason.WAIT_FOR_TOMORROW)
        // The expected text is built through the same proxy, so it compares exactly with the
        // string the mapper produced for that resource id.
        val locked = viewModel(opened(program, WorkoutAction.Loaded(estimate))).stateFlow.value as PreviewState.Loaded
        assertEquals(
            StartButtonState.Locked(strings.getString(com.jalvivo.workoutme.R.string.workout_preview_tomorrow_workout_locked)),
            locked.workoutStart,
        )
        // The lock is already shown while the workout is still loading.
        assertEquals(true, (viewModel(opened(program)).stateFlow.value as PreviewState.Loading).locked)

        // The Error state's callbacks are called directly here, without drawing the screen, and
        // must dispatch Load and then BackClicked.
        val error = viewModel(opened(WorkoutSource.Recommendation, WorkoutAction.Error(IOException("offline")))).stateFlow.value
        (error as PreviewState.Error).reloadClicked.action()
        error.backClicked.action()
        assertEquals(listOf(WorkoutAction.Load, WorkoutAction.BackClicked), sent)
    }
}
