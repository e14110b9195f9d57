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
import app.factories6.FeatureAccessStateFactory
import com.jalvivo.obvibex.featureflags.domain.model.Feature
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
    fun theStartingStateMapsToTheDateHeaderAndLoadingCards() {
        // The app's start (AnalyticsInitializer) sets the dispatchers the store's features use.
        val context: Context = ApplicationProvider.getApplicationContext()
        val component = testAppComponent()
        // The global store over its starting state (the app's own store needs the device key store,
        // which the test host lacks): the app's reducer and initial state, no side effects.
        val store = GlobalStateMachine(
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
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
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

        val viewModel = factory.get() as TodayViewModel
        val state = store.state.replayCache.first()

        // Nothing has loaded yet: the plan starts from scratch, with today's date and three loading cards,
        // and a fourth one when the calorie tracker is available.
        val viewState = viewModel.stateFlow.value as SolteBexViewState.LoadedState
        val stubs = if (FeatureAccessStateFactory(state).isFeatureAvailable(Feature.CALORIES_TRACKER)) 4 else 3
        assertTrue(viewState.items.first() is TodayItemState.HeaderContent)
        assertEquals(List(stubs) { TodayItemState.LoadingStub }, viewState.items.drop(1))
    }
}
