/*
 * Checks that the Today screen's view model turns a loaded plan into its item list. It builds a
 * GlobalStateMachine by hand whose reducer returns the state carried by a private GivenState
 * action and hands every other action to the app's GlobalReducer. Its middleware, logging and
 * effect hooks do nothing. The store, shared through a DelegateFactory, and the test component's
 * providers feed the Today view model factory. A GivenState dispatch then installs a loaded user
 * and feature states, and the main looper is drained before the view model is created and read.
 */
package soltebex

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
import app.di.factories4.SingleProviderFactory
import app.di.factory6.WrapperFactory
import android.os.Looper
import app.activity.FastingState
import app.chat.factory.Reducer
import app.di.factory4.PridaTroState
import app.providers3.CbtState
import app.water.BriroRaState
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.StepTrackerUnsupportedReason
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import healthmetrics.steps.state.StepTrackerState2
import kotlinx.coroutines.runBlocking
import offlinemode.OfflineModeState
import org.robolectric.Shadows.shadowOf
import permissions.PermissionState
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount
import app.injection.testAppComponent
import app.today.soltebex.BriroRaItemFactory_Factory
import app.today.soltebex.CalorieTrackerItemFactory_Factory
import app.today.soltebex.CbtItemsFactory_Factory
import app.today.soltebex.CurrentDateFormatter_Factory
import app.today.soltebex.FastingItemFactory_Factory
import app.today.soltebex.OfflineItemFactory_Factory
import app.today.soltebex.RecommendedWorkoutItemFactory_Factory
import app.today.soltebex.SolteBexCollectionsFactory_Factory
import app.today.soltebex.SolteBexCourseItemFactory_Factory
import app.today.soltebex.SolteBexDalnoLorItemFactory_Factory
import app.today.soltebex.SolteBexDataSource
import app.today.soltebex.SwitchFactory
import app.today.soltebex.TelneToItemsFactory_Factory
import app.today.soltebex.TimeProviderHolder_Factory
import app.today.soltebex.TimedItemsFactory_Factory
import app.today.soltebex.TodayItemState
import app.today.soltebex.WalkingItemFactory_Factory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import soltebex.ui.ViewModelFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TodayContentMappingTest {

    @Test
    fun aLoadedPlanMapsToTheDateHeaderAndItsCards() {
        // The app's start (AnalyticsInitializer) sets the dispatchers the store's features use.
        val context: Context = ApplicationProvider.getApplicationContext()
        // The component supplies the dispatcher, strings, time, locale and user providers that
        // both the store and the factory below use.
        val component = testAppComponent()
        // The global store over its starting state (the app's own store needs the device key store,
        // which the test host lacks): the app's reducer and initial state, no side effects; GivenState sets the
        // state under test.
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer {
                // The app's reducer is created once and reused for every action other than
                // GivenState.
                val app = GlobalReducer()
                // A GivenState replaces the whole state in one step, bypassing the app's reducers,
                // so the fixture lands exactly as written.
                override fun invoke(state: GlobalState, action: ReduxAction) = if (action is GivenState) action.state else app(state, action)
            },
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
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // The factory reads the store through a provider, and a DelegateFactory's get fails until
        // its delegate is set, so the delegate is set here before any use.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        val strings = component.connectivityProvider2
        val dispatcher = component.actionDispatcherProvider
        val time = component.appModule3
        // The Today view model's factory, wired as TodayInjectorFactory wires it for the fragment.
        val factory = TodayViewModelFactory(
            PlanViewModelFactory(
                SolteBexDataSource(
                    CbtItemsFactory_Factory(strings, dispatcher, time),
                    SwitchFactory.create(strings, dispatcher),
                    TimedItemsFactory_Factory(TimeProviderHolder_Factory(time), dispatcher, strings),
                    FastingItemFactory_Factory(dispatcher, strings),
                    CalorieTrackerItemFactory_Factory(dispatcher, strings),
                    BriroRaItemFactory_Factory(dispatcher, strings, time),
                    WalkingItemFactory_Factory(strings, dispatcher),
                    CurrentDateFormatter_Factory(time, SingleProviderFactory(component.localeInfoProvider)),
                    TelneToItemsFactory_Factory(strings, dispatcher, time, ViewModelFactory(dispatcher, strings)),
                    OfflineItemFactory_Factory(dispatcher),
                    SolteBexCollectionsFactory_Factory(strings, dispatcher),
                    RecommendedWorkoutItemFactory_Factory.create(dispatcher, strings),
                    SolteBexDalnoLorItemFactory_Factory.create(dispatcher, strings),
                    SolteBexCourseItemFactory_Factory.create(dispatcher, strings, time),
                ),
                component.userProvider, dispatcher, WrapperFactory(time),
            ),
            dispatcher, component.uiEffectsProvider, storeProvider,
        )

        // A loaded plan, online: the user, the fasting, water, permission and step states have loaded; the
        // web tags failed (so the focus is the default tabs) and billing has not been checked yet.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // The fixture starts from the first state the store replays, which is the initial
        // provider's output, and overrides only the slices named here. first() throws
        // NoSuchElementException if nothing has been replayed yet.
        val given = store.state.replayCache.first().copy(
            offlineModeState = OfflineModeState.Loaded(isOfflineMode = false),
            pridaTroState = PridaTroState.Resolved.Error(IllegalStateException("no web tags")),
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            cbtState = CbtState.NotAvailable,
            fastingState = FastingState.ChooseFastingType,
            briroRaState = BriroRaState.Loaded(emptyMap(), WaterVolume(0, 0), GoalAchievedDays(0, 0), WaterVolume(2000, 68)),
            permissionsState = PermissionState.Loaded(emptyMap(), null),
            healthMetricsState = HealthMetricsState(
                localMetricsState = LocalMetricsState(stepsMetricsState = StepTrackerState2.NotSupported(StepTrackerUnsupportedReason.entries.first())),
            ),
        )
        // The dispatch suspends, so runBlocking calls it from this plain test method. It goes
        // through the component's dispatcher provider, the same one the store was built from.
        runBlocking { component.actionDispatcherProvider.get().dispatch(GivenState(given)) }
        // Robolectric keeps tasks posted to the main looper queued until it is idled, so this runs
        // whatever the dispatch posted before the view model is created.
        shadowOf(Looper.getMainLooper()).idle()

        // The view model is created only after the given state is set, so its current state
        // already reflects the loaded plan. Either cast fails if the factory or the state has
        // another type.
        val viewModel = factory.get() as TodayViewModel
        val viewState = viewModel.stateFlow.value as SolteBexViewState.LoadedState
        // The default tabs' plan: the date header, then the fasting and water cards, each built from its own state.
        assertTrue(viewState.items[0] is TodayItemState.HeaderContent)
        // After the header the cards must come in this exact order, fasting then water, compared
        // by canonicalName.
        assertEquals(
            listOf("Fasting", "BriroRa"),
            viewState.items.drop(1).map { (it as TodayItemState.ContentItemState).canonicalName },
        )
        // Index 2 is the water card, the second card after the header.
        val water = viewState.items[2] as TodayItemState.ContentItemState.BriroRaContent
        assertEquals(false, water.content.checked)
    }

    /**
     * A test-only action: the custom reducer treats it as a full state replacement, and the app's
     * reducer never receives it.
     */
    private data class GivenState(val state: GlobalState) : ReduxAction
}
