/*
 * Builds the daily water screen's injection by hand around a real GlobalStateMachine and drives
 * the resulting view model through the store. Each step depends on the one before it.
 * DispatcherSet.instance is set before injection, and Loading is checked before any action. The
 * stored answer is dispatched and the main looper idled before the loaded state is read. Recording
 * starts only afterwards, so it catches just what the next button sends.
 */
package app.dailywater

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.connectivity.contract.LabelProvider
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import redux.Middleware
import redux.ReduxAction
import store.GlobalReducer
import android.os.Looper
import app.calorie.lambdas.StateFactory
import app.coroutines.DispatcherSet
import app.injection.StressDataFilter
import app.injection.recordActions
import app.injection.testAppComponent
import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domainuser.models.DailyWater
import com.jalvivo.obvibex.onboarding.screens.dailywater.DailyWaterFragment
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The daily water screen as DailyWaterSubcomponentFactory injects it (StressDataFilter over StateFactory kind 1): the
 * fragment's provider gives a view model over the app's store, loading until onboarding runs, then on the stored
 * answer; next sends the answer through the dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyWaterInjectionTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The store, the state factory and the test all reach the action dispatcher through this
     * component's actionDispatcherProvider.
     */
    private val component = testAppComponent()

    /** The app's store over GlobalReducer, reducing at once. */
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
            // The effect handler does nothing, so reducing an action only changes the state and
            // starts no side effects from here.
            override suspend fun onStateChanged(state: GlobalState) {}
            override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
        },
    ).also { it.state } // the store reduces actions once its state is read, as at the app's start

    @Test
    fun theInjectedViewModelShowsTheStoredAnswerAndNextSendsIt() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val fragment = DailyWaterFragment()
        StressDataFilter().apply {
            // The DelegateFactory gets the store above as its delegate before injection, so the
            // view model the fragment obtains reads this store; 1 is the kind the class comment
            // names.
            injectedValue = StateFactory(
                DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) },
                DailyWaterStateFactory(component.actionDispatcherProvider, DailyWaterMapperFactory(component.connectivityProvider2)),
                1,
            )
        }.inject(fragment)
        // No onboarding action has run yet, so the first view model starts on the Loading object,
        // compared by identity.
        assertSame(DailyWaterViewState.Loading, fragment.viewModelProvider.get().stateFlow.value)

        val dispatcher = component.actionDispatcherProvider.get()
        dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(DailyWater.SIX_GLASSES))
        // Runs what the dispatch queued on the main looper, so the loaded state is in place before
        // the flow is read again.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the view model is still loading.
        val loaded = fragment.viewModelProvider.get().stateFlow.value as DailyWaterViewState.Loaded
        assertEquals(DailyWater.SIX_GLASSES.id, loaded.selectedId)

        val sent = recordActions(dispatcher)
        // The answer goes in as an id; the assertion below checks that it comes back out as the
        // DailyWater value inside OnboardingParameterSelected.
        loaded.nextButtonClicked.action(DailyWater.TWO_GLASSES.id)
        assertEquals(OnboardingAction.OnboardingParameterSelected(DailyWater.TWO_GLASSES), sent.first())
    }
}
