/*
 * Builds the challenges list presenter over a standalone GlobalStateMachine and checks its loaded
 * and error states. The first test feeds one challenge and an empty progress list through the
 * shared dispatcher and drains the main looper. It then reads the presenter's current state once
 * and clicks Join on the one challenge to discover. The second test calls ErrorStateMapper
 * directly with two exceptions. The store, the presenter factory and the recorder all use the
 * component's action dispatcher, so actions from the props reach the recorded list.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.list

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import actions.ActionFlow
import androidx.test.core.app.ApplicationProvider
import app.challenges4.ChallengesListMapperDependencies
import app.challenges4.ErrorStateMapper
import app.challenges4.ManagerProvider
import app.challenges4.ProviderFactory
import app.challenges4.ScreenState
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.chat.factory.Reducer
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
import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.Coach
import challenge.ParticipantsStatistics
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesmodel.Complexity
import com.jalvivo.obvibex.domainchallengesmodel.RelevanceStatus
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeJoinSource
import com.jalvivo.workoutme.R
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.Middleware
import redux.ReduxAction
import java.net.UnknownHostException
import store.GlobalReducer

/**
 * The challenges list's view model as ChallengesListFragmentInjector wires it: a loaded challenge the user has not started
 * is one to discover, and its Join joins it from the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengesListViewModelTest {

    @Test
    fun joiningAChallengeToDiscoverSendsJoinFromTheList() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        // The global store with the app's reducer and starting state and no side effects (the app's own store needs the
        // device key store, which the test host lacks).
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer {
                // The app's GlobalReducer does all of the reducing; this object only adapts it to
                // the Reducer interface.
                val app = GlobalReducer()
                override fun invoke(state: GlobalState, action: ReduxAction) = app(state, action)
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
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // A DelegateFactory whose delegate always returns this test's store, so ProviderFactory
        // reads its state from this store.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // As ChallengesListFragmentInjector builds the fragment's view-model factory.
        val managerProvider = ManagerProvider.create(component.actionDispatcherProvider, component.appModule3, component.challengesDependencyProvider)
        // Presenter factory built from the component's dispatcher, the test's store provider, the
        // manager provider and the UI effect dispatcher.
        val factory = ChallengesListPresenterFactory(
            ProviderFactory.create(component.actionDispatcherProvider, storeProvider, managerProvider, component.uiEffectDispatcherProvider),
        )
        // One challenge with id 7; its ParticipantsStatistics(1, 40, ...) carries the 40 that
        // participantsCount reads back below.
        val challenge = ChallengeContent(
            ChallengeId(7), "Plank", ChallengeGender.FEMALE, "https://example.org/plank.png", "", "plank", "", "#000000", "",
            21, Complexity.EASY, RelevanceStatus.ACTIVE, Coach(1, "Ann", "Coach", ""), ArrayList(), ArrayList(), ArrayList(),
            ParticipantsStatistics(1, 40, emptyList()), ArrayList(), ArrayList(), 0, true, ArrayList(),
        )
        // Recording starts before any dispatch, so the JoinClicked asserted at the end is
        // captured.
        val sent = recordActions(dispatcher)
        store.state // the store takes actions from its state's first reading on

        // Both the challenge list and an empty progress list are dispatched before the state is
        // read; with both in, the cast to ScreenState.Loaded below is expected to hold.
        dispatcher.dispatch(ChallengeAction.ChallengesLoad.Loaded(listOf(challenge)))
        dispatcher.dispatch(ChallengeAction.ChallengeProgressAction.ProgressLoaded(emptyList()))
        // Drains work queued on the main looper, so anything the dispatches posted there has run
        // before the presenter's state is read.
        shadowOf(Looper.getMainLooper()).idle()
        // create(null) builds the presenter, and stateFlow.value reads its current state once,
        // without collecting.
        val loaded = factory.create(null).stateFlow.value as ScreenState.Loaded

        // With no progress entry, the challenge appears only in the discover list, and single()
        // below requires exactly one item there.
        assertTrue(loaded.ownedChallengesProps.isEmpty())
        assertEquals(listOf(40), loaded.discoverChallengesProps.map { it.participantsCount })
        loaded.discoverChallengesProps.single().joinClicked.action()
        // JoinClicked is compared by equality, so both the same challenge and the CHALLENGES_LIST
        // source must match.
        assertTrue(sent.contains(ChallengeAction.JoinClicked(challenge, ChallengeJoinSource.CHALLENGES_LIST)))
    }

    @Test
    fun aLoadWithoutInternetShowsTheNetworkErrorAndAnyOtherTheGeneralOne() {
        val component = testAppComponent()
        // The manager provider's result doubles as the mapper's dependencies, through the cast on
        // the next line.
        val dependencies = ManagerProvider.create(component.actionDispatcherProvider, component.appModule3, component.challengesDependencyProvider).get()
        val mapper = ErrorStateMapper(dependencies as ChallengesListMapperDependencies, ActionFlow<suspend () -> Unit>(null) {}, ActionFlow<suspend () -> Unit>(null) {}, true)

        // UnknownHostException must map to the network error title and subtitle, and
        // IllegalStateException to the general ones, each read from ScreenState.Error's string
        // resources.
        val offline = mapper(UnknownHostException()) as ScreenState.Error
        val other = mapper(IllegalStateException()) as ScreenState.Error

        assertEquals(R.string.challenges_network_error_title, offline.errorTitleRes)
        assertEquals(R.string.challenges_network_error_subtitle, offline.errorSubtitleRes)
        assertEquals(R.string.challenges_general_error_title, other.errorTitleRes)
        assertEquals(R.string.challenges_general_error_subtitle, other.errorSubtitleRes)
    }
}
