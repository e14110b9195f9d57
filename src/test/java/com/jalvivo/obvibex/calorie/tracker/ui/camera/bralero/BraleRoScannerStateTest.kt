/*
 * Drives the meal scanner's view state through a real store. Actions go in through the component's
 * action dispatcher and the store's reducer updates global state. Each viewState call builds a
 * view model over that store and reads its current state. Each test calls openScanner first, which
 * loads an empty diary, sets the camera permission and opens the scanner. Every dispatch then
 * drains the main looper, so the next read sees the reduced state. One test also draws the status
 * card in a Robolectric activity and searches its semantics tree for the failure text.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.bralero

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.calorietracker.domain.CalorieTrackerAggregatedHistory
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.connectivity.contract.LabelProvider
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.testAppComponent
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import bralero.viewstate.BraleRoState
import bralero.viewstate.CalorieTrackerBraleRoViewStateMapper
import bralero.viewstate.ProviderFactoryCalorie
import bralero.viewstate.ViewStateStore_Factory
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.exception.CalorieTrackerException
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState.AnalyzingStatus
import com.jalvivo.obvibex.reduxcore.calories.CalorieAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import com.jalvivo.workoutme.R
import components.ScanStatusCard
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import permissions.PermissionAction
import redux.Middleware
import redux.ReduxAction
import store.GlobalReducer

/**
 * The AI meal scanner's state, through the app's store and the view model as CalorieTrackerBraleRoSubcomponentFactory
 * builds it for CalorieTrackerBraleRoFragment (ViewStateStore_Factory over ProviderFactoryCalorie's mapper): a
 * photo taken on the capture screen is analysed, a failed analysis offers retake (and search when the meal was not
 * found, which the screen's status header tells), a retake goes back to capture.
 */
// Runs in a test JVM of its own (build/device-tests.sh): its Compose clicks launch in the composition's scope.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraleRoScannerStateTest {

    /**
     * Only used for the device helpers and system services that the initial state provider takes.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Both the store and dispatch get their dispatcher from this component's
     * actionDispatcherProvider.
     */
    private val component = testAppComponent()

    /**
     * The store has a no-op middleware, no inclusion conditions, a silent logger and an empty
     * effect handler, so only GlobalReducer changes state. The Unconfined scope starts its
     * coroutines on the calling thread.
     */
    private val store = GlobalStateMachine(
        object : Middleware {},
        object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
        GlobalReducer(),
        component.actionDispatcherProvider.get(),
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
            // Neither hook does anything, so a state change or transition sets off no side effect
            // here.
            override suspend fun onStateChanged(state: GlobalState) {}
            override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
        },
    ).also { it.state } // the store reduces actions once its state is read, as at the app's start

    /** The fragment's view model as its subcomponent factory builds it. */
    private fun viewState(): BraleRoState =
        ViewStateStore_Factory(
            Provider { store },
            @Suppress("UNCHECKED_CAST") (ProviderFactoryCalorie(component.actionDispatcherProvider, 0) as Provider<CalorieTrackerBraleRoViewStateMapper>),
        ).get().stateFlow.value

    /**
     * runBlocking waits for the suspend dispatch. Idling the main looper then runs any work it
     * posted, so a viewState read right after sees this action's result.
     */
    private fun dispatch(action: ReduxAction) {
        runBlocking { component.actionDispatcherProvider.get().dispatch(action) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Steps run in this order: the diary loads with empty history, a 50/20/30 macro goal and kcal;
     * the camera permission loads; then OnOpen. The permission is in state before the scanner
     * opens.
     */
    private fun openScanner(cameraGranted: Boolean) {
        dispatch(
            CalorieTrackerAction.LocalHistoryLoaded(
                CalorieTrackerAggregatedHistory(emptyList(), emptyList(), emptyList(), emptyList()),
                CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, CuisineType.ENGLISH, null, emptyMap(),
            ),
        )
        // The flag picks GRANTED or NOT_GRANTED. The second test shows NOT_GRANTED gives the
        // Unavailable state.
        val status = if (cameraGranted) PermissionStatus.GRANTED else PermissionStatus.NOT_GRANTED
        // The loaded permission map holds only the camera entry.
        dispatch(PermissionAction.Loaded(linkedMapOf(Permission.CAMERA to status)))
        dispatch(CalorieAction.BraleRo.OnOpen)
    }

    @Test
    fun aTakenPhotoIsAnalysedAndAMealNotFoundOffersSearchThenRetakeCaptures() {
        openScanner(cameraGranted = true)
        // The cast throws ClassCastException, failing the test, unless opening with the camera
        // granted gives the Capture state.
        val capture = viewState() as BraleRoState.Capture

        // The screen hands over the saved photo; the scanner's middleware then starts the analysis.
        runBlocking { capture.onPhotoCaptured.action("/cache/ai_scanner_images/capture_1.jpg") }
        // Dispatching InProgress moves the state to Analysis. It keeps the photo path handed over
        // at capture.
        dispatch(CalorieAction.BraleRo.SetAnalysisState(AnalyzingStatus.InProgress))
        val analysing = viewState() as BraleRoState.Analysis
        assertEquals("/cache/ai_scanner_images/capture_1.jpg", analysing.analyzingPhotoUri)
        assertFalse(analysing.isAnalysisFailed)

        // A not-found failure of a meal analysis. After this first failure, attemptsCount is 1 and
        // search is already offered, unlike the server error in the other test.
        dispatch(CalorieAction.BraleRo.SetAnalysisState(AnalyzingStatus.Failure(CalorieTrackerException.AiSearchEntityNotFound(), BraleRoAnalysisType.MEAL)))
        val failed = viewState() as BraleRoState.Analysis
        assertTrue(failed.isAnalysisFailed)
        assertEquals(1, failed.attemptsCount)
        assertTrue(failed.shouldOfferSearch)
        // The screen's status header (ScanResultContent) tells of the failure once the analysis animation is done.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Animatable(1f) is the card's animated value at 1. The empty trailing lambda ignores the
        // card's callback.
        activity.setContent { ScanStatusCard(failed, Animatable(1f), Modifier) {} }
        // One second of looper time lets the composition and any timed work it posts run before
        // the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // setContent puts a ComposeView under android.R.id.content, and that view's first child
        // implements RootForTest. The !! and casts throw if the layout differs.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Collects a node's own Text parts, then its children's, depth first over the unmerged
        // tree.
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        // The expected text is resolved from the resource by the activity, so the check follows
        // the test's locale.
        assertTrue(activity.getString(R.string.calorie_tracker_we_cant_recognize_your_food) in texts(root.semanticsOwner.unmergedRootSemanticsNode))

        // Retake is given the failed state's attempt count. Afterwards the state goes back to
        // Capture.
        dispatch(CalorieAction.BraleRo.Retake(failed.attemptsCount))
        assertTrue(viewState() is BraleRoState.Capture)
    }

    @Test
    fun withoutTheCameraTheScannerIsUnavailableAndOtherFailuresOfferSearchOnlyFromTheThirdAttempt() {
        // With the camera not granted, the opened scanner is Unavailable.
        openScanner(cameraGranted = false)
        assertTrue(viewState() is BraleRoState.Unavailable)

        // A server error failure of a meal analysis, reused for each attempt below.
        val serverDown = AnalyzingStatus.Failure(CalorieTrackerException.AiSearchServerError(), BraleRoAnalysisType.MEAL)
        // The same failure is dispatched three times. shouldOfferSearch stays false after the
        // first and second and turns true only after the third. Each dispatch still yields an
        // Analysis state, even though the scanner opened as Unavailable.
        dispatch(CalorieAction.BraleRo.SetAnalysisState(serverDown))
        assertFalse((viewState() as BraleRoState.Analysis).shouldOfferSearch)
        dispatch(CalorieAction.BraleRo.SetAnalysisState(serverDown))
        assertFalse((viewState() as BraleRoState.Analysis).shouldOfferSearch)
        dispatch(CalorieAction.BraleRo.SetAnalysisState(serverDown))
        assertTrue((viewState() as BraleRoState.Analysis).shouldOfferSearch)
    }
}
