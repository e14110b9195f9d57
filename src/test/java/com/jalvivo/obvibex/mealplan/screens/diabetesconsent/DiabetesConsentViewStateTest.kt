/*
 * Builds a GlobalStateMachine of its own over GlobalReducer and the component's action dispatcher,
 * with an Unconfined scope and do-nothing middleware, logger, effect handler and inclusion
 * conditions. Actions sent on that dispatcher are therefore reduced into this store. A separate
 * collector copies each dispatched action into a list, and the tests check its last element. Each
 * test dispatches, then builds a new view model through ViewStateFactory, whose store provider
 * hands back this store, so the view state it reads maps the store's state after the action.
 */
package com.jalvivo.obvibex.mealplan.screens.diabetesconsent

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import app.diet.closures.ConsentRepositoryFactory
import app.diet.closures.DiabetesConsentNextClickParams
import app.diet.closures.DiabetesConsentViewModel
import app.diet.closures.ViewStateFactory
import app.mealplan3.DietOnboardingAction
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
import store.GlobalReducer

/**
 * The diabetes diet's consent screen, through the app's store and the view model as ViewStateFactory (kind 0, over
 * ConsentRepositoryFactory's mapper) builds it for DiabetesConsentFragment: a diabetes consent given turns the
 * screen's button to loading; "I agree" asks the meal plan onboarding to go on with the diet, its source and the
 * analytics choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiabetesConsentViewStateTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for each test, so each test gets its own component, store and
     * recorded list.
     */
    private val component = testAppComponent()
    private val dispatched = mutableListOf<ReduxAction>()

    /**
     * Properties and the init block run in declaration order, so this store exists, with its state
     * already read, before the collector in init starts.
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
            override suspend fun onStateChanged(state: GlobalState) {}
            override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
        },
    ).also { it.state } // the store reduces actions once its state is read, as at the app's start

    init {
        // Unconfined collection starts here in the constructor, so actions a test dispatches are
        // recorded without waiting for a coroutine to be scheduled.
        component.actionDispatcherProvider.get().actions.onEach { dispatched += it }.launchIn(CoroutineScope(Job() + Dispatchers.Unconfined))
    }

    /** The fragment's view model as its members injector's ViewStateFactory builds it. */
    private fun viewModel(): DiabetesConsentViewModel {
        // The delegate has to be set before the factory's get() is called; it hands back this
        // test's store every time.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // The cast throws ClassCastException if the factory, built with kind 0, returns any other
        // view model.
        return ViewStateFactory(storeProvider, ConsentRepositoryFactory(component.actionDispatcherProvider), 0).get() as DiabetesConsentViewModel
    }

    private fun dispatch(action: ReduxAction) {
        // runBlocking waits until dispatch returns. Idling the main looper then runs anything
        // queued there before the test reads state.
        runBlocking { component.actionDispatcherProvider.get().dispatch(action) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aGivenDiabetesConsentLoadsTheButtonAndAgreeingGoesOnWithTheDiet() {
        assertEquals(false, viewModel().viewStateFlow.value.isLoading)

        dispatch(ConsentsAction.ConsentAcceptSuccess(ConsentType.DIABETES_PERSONALIZATION, 1_700_000_000_000))
        // A new view model is built after the dispatch, so its first view state already reflects
        // the accepted consent.
        val state = viewModel().viewStateFlow.value
        assertTrue(state.isLoading)

        runBlocking {
            // The params hold the analytics choice first, then the diet and the source. The
            // expected NextClicked orders them as diet, analytics choice, source.
            state.nextClicked.action(DiabetesConsentNextClickParams(true, DietType.DiabetesType2, MealPlanActivationSource.MEAL_PLAN_DETAILS))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            DietOnboardingAction.NextClicked(DietType.DiabetesType2, true, MealPlanActivationSource.MEAL_PLAN_DETAILS),
            dispatched.last(),
        )
    }

    @Test
    fun anotherConsentLeavesTheButtonAndThePrivacyLinkNamesTheDiet() {
        dispatch(ConsentsAction.ConsentAcceptSuccess(ConsentType.CYCLE_DATA, null))
        val state = viewModel().viewStateFlow.value
        assertEquals(false, state.isLoading)

        runBlocking { state.privacyPolicyClicked.action(DietType.DiabetesType1) }
        shadowOf(Looper.getMainLooper()).idle()
        // The diet passed to the click comes back in PolicyClicked alongside PRIVACY_POLICY.
        assertEquals(DietOnboardingAction.PolicyClicked(DietType.DiabetesType1, PolicyType.PRIVACY_POLICY), dispatched.last())
    }
}
