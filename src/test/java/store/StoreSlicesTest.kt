/*
 * Drives the app's store, built lazily from the test component, by sending actions through its
 * dispatcher and polling its state. The store runs asynchronously, so dispatchToStore first waits
 * for a subscriber to the action flow. Each test then waits on a predicate for the slice it
 * expects and asserts that slice's exact value. Tests with two steps call dispatchToStore twice,
 * each time waiting on the change the next step depends on.
 */
package store

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.activity.FastingAction
import app.activity.FastingState
import app.activity.FastingTimerState
import app.chat.factory.GlobalState
import app.companion.session.PriviZaSession
import app.coroutines.DispatcherSet
import app.injection.testAppComponent
import app.priviza.state.SessionsState
import app.scale.action.ScaleAction
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import com.jalvivo.obvibex.domainaicompanionmodel.models.SessionState
import com.jalvivo.obvibex.domainfastingmodel.FastingType
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep
import com.jalvivo.obvibex.reduxcore.priviza.ClearChatAction
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction
import com.jalvivo.workoutme.FakeAndroidKeyStore
import fasting.model.FastingState as FastingStage
import fastlogin.FastLoginEvent
import fastlogin.FastLoginState
import java.time.Duration
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** GlobalState slices that their jobs read, set by the reducers the app's store runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreSlicesTest {

    /**
     * This setup runs on first use, in order: key store, ML Kit context, dispatcher set, then the
     * component. JUnit makes a new instance per test, so each test builds its own component and
     * store.
     */
    private val component by lazy {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        testAppComponent()
    }
    private val store by lazy { component.storeProvider.get() }

    /** Sends the actions through the app's dispatcher and waits (30 s at most) until the store's state passes [done]. */
    private fun dispatchToStore(vararg actions: ReduxAction, done: (GlobalState) -> Boolean): GlobalState {
        val dispatcher = component.actionDispatcherProvider.get()
        // Reading state builds the lazy store; the loop then waits until something collects the
        // dispatcher's actions, so the actions are not sent before anyone listens.
        store.state
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        actions.forEach { dispatcher.dispatch(it) }
        val end = System.currentTimeMillis() + 30_000
        // On timeout the loop ends and the last state is returned, so a slow store shows up as a
        // failed assertion rather than a hang.
        while (!done(store.state.value) && System.currentTimeMillis() < end) Thread.sleep(10)
        return store.state.value
    }

    @Test
    fun theScaleSearchSeesTheLocationTheUserSwitchedOn() {
        val state = dispatchToStore(ScaleAction.LocationEnableResult(true)) { it.locationState.isEnabled }

        assertEquals(true, state.locationState.isEnabled)
    }

    @Test
    fun aChosenPlanStartsTheFastingTabWithItsDurations() {
        // The phase loads first, then a type is chosen; the wait ends on any Available state, and
        // the assertion checks its stage, durations and timer.
        val state = dispatchToStore(
            FastingAction.FastingPhaseLoaded(FastingStage.NoFasting, isFirstFastingOpen = false, FastingType.FIRST),
            FastingAction.ChooseFastingType(FastingType.SECOND),
        ) { it.fastingState is FastingState.Available }

        assertEquals(
            FastingState.Available(FastingStage.NoFasting, Duration.ofHours(16), Duration.ofHours(8), FastingTimerState.FastingDataLoaded(0L)),
            state.fastingState,
        )
    }

    @Test
    fun backOnTheFastingOnboardingGoesOneStepBack() {
        // Each MoveToNextOnboardingStep names the current step: from WHAT_IS_FASTING and then
        // LOSE_WEIGHT_FASTER the state reaches TUNE_UP_HEALTH, which the first wait expects.
        val third = FastingState.Onboarding(FastingOnboardingStep.TUNE_UP_HEALTH)
        dispatchToStore(
            FastingAction.FastingPhaseLoaded(FastingStage.NoFasting, isFirstFastingOpen = true, FastingType.SECOND),
            FastingAction.MoveToNextOnboardingStep(FastingOnboardingStep.WHAT_IS_FASTING),
            FastingAction.MoveToNextOnboardingStep(FastingOnboardingStep.LOSE_WEIGHT_FASTER),
        ) { it.fastingState == third }

        // The back action also names the current step; the wait ends on any change away from
        // TUNE_UP_HEALTH, and the assertion pins the step before it.
        val state = dispatchToStore(FastingAction.MoveToPreviousOnboardingStep(FastingOnboardingStep.TUNE_UP_HEALTH)) { it.fastingState != third }

        assertEquals(FastingState.Onboarding(FastingOnboardingStep.LOSE_WEIGHT_FASTER), state.fastingState)
    }

    @Test
    fun theFastLoginLinksTokenIsKeptForTheLogin() {
        // The loaded token is kept unchanged inside the Available state.
        val state = dispatchToStore(FastLoginEvent.FastLoginTokenLoaded("ott-1")) { it.fastLoginState is FastLoginState.Available }

        assertEquals(FastLoginState.Available("ott-1"), state.fastLoginState)
    }

    @Test
    fun aFailedClearingKeepsTheCompanionsSessions() {
        val sessions = listOf(PriviZaSession("s1", CompanionType.BETTER_MIND, "ch1", SessionState.ACTIVE, OffsetDateTime.MIN, null))
        // Loading the sessions and then a successful reset leaves the slice Clearing, which is the
        // starting point for the failure below.
        dispatchToStore(ClearChatAction.Loaded(sessions), PriviZaAction.Screen.ClearChatResetSucceeded(sessions)) {
            it.priviZaSessionsState is SessionsState.Clearing
        }

        // A failed clear returns the same sessions as Loaded instead of dropping them.
        val state = dispatchToStore(ClearChatAction.ClearChatFailed(null, sessions)) { it.priviZaSessionsState !is SessionsState.Clearing }

        assertEquals(SessionsState.Loaded(sessions), state.priviZaSessionsState)
    }
}
