/*
 * Two tests of the group challenge progress screen. The first hand-builds a GlobalStateMachine
 * over the app's GlobalReducer with no-op middleware, callbacks, logging and effects. It hands
 * that store to the view model factory through a Dagger DelegateFactory, then checks that a
 * challenge absent from the store shows Loading and that its viewed callback reports the launch.
 * The second calls ProgressMapper directly on a response with one read_today activity and checks
 * the mapped reference and value.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.progress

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
import app.injection.recordActions
import app.injection.testAppComponent
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import app.chat.factory.Reducer
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.Middleware
import app.challenge.ChallengeActivityMetadata
import app.challenge.ChallengeActivityReference
import app.challenge.ChallengeValue
import app.challenge.mapping.ProgressMapper
import app.challenges.state2.ChallengeScreenEvent
import app.domain.model.TimeProvider
import app.tortatia.progress.TortaTiaProgressViewState
import challengeprogress.ProgressMapperFactory
import challengeprogress.ProgressStoreFactory
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ActivityMetadataResponseModel
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ActivityReferenceResponseModel
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ProgressActivityResponseModel
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ProgressDayResponseModel
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ProgressResponseModel
import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType
import lg2.EntityId
import org.junit.Assert.assertTrue
import redux.ReduxAction
import store.GlobalReducer
import java.time.OffsetDateTime

/**
 * Robolectric with a plain Application, so none of the app's own startup runs; everything comes
 * from testAppComponent and the objects built here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TortaTiaProgressViewModelTest {

    @Test
    fun theProgressScreenOfAnUnloadedChallengeLoadsAndReportsItsLaunchViewed() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val component = testAppComponent()
        // The global store over its starting state with the app's reducer and no side effects (the app's own
        // store needs the device key store, which the test host lacks).
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer {
                // One GlobalReducer per store; each call is handed to its invoke, so the state
                // transitions are the app's.
                val app = GlobalReducer()
                override fun invoke(state: GlobalState, action: ReduxAction) = app(state, action)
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
                // Both effect hooks are empty, so state changes and transitions start no side
                // work.
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // Dagger's DelegateFactory throws on get() until setDelegate is called, and setDelegate
        // may be called only once; the Provider returns the store built above.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // The view model's factory as TortaTiaProgressFragmentInjector builds it.
        val factory = TortaTiaProgressViewModelFactory(
            ProgressStoreFactory(
                storeProvider,
                ProgressMapperFactory(component.actionDispatcherProvider, component.uiEffectDispatcherProvider, component.appModule3),
            )
        )
        // Recording begins after the factory is built and before create, so the actions the view
        // model sends from creation on are caught.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // Plain string ids; factory.create takes this pair and LaunchScreenViewed must carry the
        // same pair back.
        val challengeId = EntityId.create("challenge-1")
        val launchId = EntityId.create("launch-1")

        // Nothing of the challenge is loaded yet: the screen shows its loading state.
        val state = factory.create(challengeId, launchId).stateFlow.value
        // assertTrue does not smart-cast, so onScreenViewed below is read from the general view
        // state type.
        assertTrue(state is TortaTiaProgressViewState.Loading)
        state.onScreenViewed.action()
        // last() checks only the most recent screen event and throws if none was sent; earlier
        // events are allowed.
        assertEquals(
            ChallengeScreenEvent.LaunchEvent.LaunchScreenViewed(challengeId = challengeId, launchId = launchId),
            sent.filterIsInstance<ChallengeScreenEvent>().last(),
        )
    }

    @Test
    fun aReadTodayActivityInTheProgressKeepsItsArticle() {
        // appModule3's value is cast to TimeProvider for the mapper, and the cast throws if it is
        // another type.
        val mapper = ProgressMapper(testAppComponent().appModule3.get() as TimeProvider)
        // The type string read_today must map to READ_TODAY, and the metadata's third field
        // becomes the article id of ChallengeArticleMetadata.
        val read = ActivityReferenceResponseModel("read-1", "read_today", ActivityMetadataResponseModel(null, null, "article-9"))
        // One day holding one activity, so single() below finds exactly that activity; it throws
        // on zero or several.
        val day = ProgressDayResponseModel("day-1", 1, listOf(ProgressActivityResponseModel(read, null, OffsetDateTime.parse("2026-01-05T08:00:00Z"))), false)

        val activity = mapper.toProgress(ProgressResponseModel("launch-1", null, null, "1", listOf(day)), null).activities.single()

        assertEquals(
            ChallengeActivityReference("read-1", ChallengeActivityType.READ_TODAY, ChallengeActivityMetadata.ChallengeArticleMetadata("article-9")),
            activity.activity,
        )
        assertEquals(ChallengeValue.ChallengeContentValue, activity.value)
    }
}
