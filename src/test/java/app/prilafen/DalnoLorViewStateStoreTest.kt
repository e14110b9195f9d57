/*
 * Builds the period tracker screen's view state store with DalnoLorViewStateStoreFactory over a
 * test global store and attaches a collector to its stateFlow right away. Each test puts a
 * DalnoLor data state and sync status into the global state with given, which idles the main
 * looper, and then reads the store's current view state. The error and locked states carry a start
 * action. The tests call that action directly and compare the last two actions it causes on the
 * recorded dispatcher.
 */
package app.prilafen

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.di.chat.ChatServiceFactory
import app.di.insight.PeriodInsightTextFactory
import app.di.providers3.ServiceFactory
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import com.jalvivo.obvibex.reduxcore.dalnolor.DataStateSyncStatus
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState as DalnoLorDataState
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The period tracker screen's store, built as DalnoLorFragmentSubcomponentFactory builds its factory: the
 * global state in, the screen's state out, and the locked/error screens' start actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalnoLorViewStateStoreTest {

    /**
     * These fields are built for each test instance, and JUnit creates a new instance for every
     * test, so each test gets its own component, dispatcher, global store and view state store.
     */
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    private val global = testGlobalStore(ApplicationProvider.getApplicationContext(), dispatcher)
    private val strings = component.connectivityProvider2
    /**
     * The DelegateFactory gets its delegate at once, and that delegate returns the one test global
     * store on every get. A collector that is never cancelled is attached to stateFlow as soon as
     * the store is built.
     */
    private val store = DalnoLorViewStateStoreFactory(
        DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
        DalnoLorViewModelFactory(
            component.actionDispatcherProvider,
            component.appModule3,
            component.singleProviderFactory,
            strings,
            PeriodInsightTextFactory(strings),
            ServiceFactory.createService(component.appModule3),
            ChatServiceFactory(strings),
        ),
        component.uiEffectsProvider,
    ).get().also { store -> CoroutineScope(Dispatchers.Unconfined).launch { store.stateFlow.collect {} } }

    /**
     * Replaces the global state with a default one whose DalnoLor part has the given data state
     * and sync status; sync defaults to IDLE. It then idles the main looper so queued work has run
     * before the caller reads stateFlow.value.
     */
    private fun given(dataState: DalnoLorDataState, sync: DataStateSyncStatus = DataStateSyncStatus.IDLE) {
        val initial = GlobalState()
        // GivenState is dispatched as an action, so the new state goes through the test global
        // store rather than being set on it directly.
        dispatcher.dispatch(GivenState(initial.copy(
            dalnoLorState = initial.dalnoLorState.copy(dataState = dataState, dataStateSyncStatus = sync),
        )))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a full sync shows loading even over an error`() {
        // The data state is an error but the sync is FULL, and Loading is expected, so a full sync
        // takes precedence over the error.
        given(DalnoLorDataState.Error(DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR), DataStateSyncStatus.FULL)
        assertTrue(store.stateFlow.value is DalnoLorViewState.Loading)
    }

    @Test
    fun `an API error shows the API error, and its retry refreshes the missing consents first`() = runBlocking {
        // Recording starts before given, so actions caused by the state change are captured too,
        // which is why only the last two are compared.
        val sent = recordActions(dispatcher)
        given(DalnoLorDataState.Error(DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR))

        val error = store.stateFlow.value as DalnoLorViewState.Error
        assertEquals(DalnoLorViewState.Error.DalnoLorLoadingError.API_ERROR, error.dalnoLorLoadingError)
        // The start action is cast to a suspend function with no arguments and called inside
        // runBlocking's coroutine.
        @Suppress("UNCHECKED_CAST")
        (error.startCalendarAction.action as suspend () -> Unit)()
        // The consents are refreshed before the retry click is sent, and the comparison checks
        // that order.
        assertEquals(listOf(ConsentsAction.RefreshConsents, DalnoLorAction.DalnoLorRetryClicked), sent.takeLast(2))
    }

    @Test
    fun `without cycle data consent the screen is locked and its start asks for consent`() = runBlocking {
        val sent = recordActions(dispatcher)
        // An idle data state on the default consents is expected to give Locked with NO_CONSENT.
        given(DalnoLorDataState.Idle)

        val locked = store.stateFlow.value as DalnoLorViewState.Locked
        assertEquals(DalnoLorViewState.DalnoLorLockReason.NO_CONSENT, locked.reason)
        @Suppress("UNCHECKED_CAST")
        (locked.startCalendarAction.action as suspend () -> Unit)()
        // Starting the locked screen first asks for the consent onboarding scenario and then sends
        // the unlock click.
        assertEquals(
            listOf(
                DalnoLorAction.StartOnboardingFlowIfNeeded(DalnoLorOnboardingState.OnboardingFlowScenario.CONSENT),
                DalnoLorAction.UnlockDalnoLorClicked,
            ),
            sent.takeLast(2),
        )
    }
}
