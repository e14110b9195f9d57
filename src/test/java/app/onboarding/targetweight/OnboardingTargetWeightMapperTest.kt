/*
 * Checks the target weight step's view state mapper as DalbeFenFactory builds it from the test app
 * component's providers. A default GlobalState maps to ParamsUiState.EmptyState, and an onboarding
 * in progress with answers maps to LoadedState. Every action sent on the component's dispatcher is
 * recorded from the start, so the actions from the next click can be compared as one ordered list
 * at the end.
 */
package app.onboarding.targetweight

import android.app.Application
import app.chat.factory.GlobalState
import app.dalbefen.DalbeFenFactory
import app.injection.recordActions
import app.injection.testAppComponent
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.InitialWeight
import app.userprofile.model.ParametersContainer
import app.userprofile.model.TargetWeight
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.workoutme.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding target weight, as its injector wires it: the recorded goal is shown; next saves the entered one and leaves the phase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTargetWeightMapperTest {

    @Test
    fun theRecordedGoalIsShownAndNextSavesTheEnteredOne() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The factory's result is cast, so the test fails with a ClassCastException if this
        // factory returns a different mapper type.
        val mapper = DalbeFenFactory(component.actionDispatcherProvider, component.connectivityProvider2, 1).get() as TargetWeightViewStateMapper
        // Both a starting weight of 80 and a goal of 72 are given, and initialWeight is expected
        // to be 72, so the screen starts from the recorded goal rather than the starting weight.
        val answers = ParametersContainer(setOf(InitialWeight(80.0), TargetWeight(72.0)))

        assertTrue(mapper.mapToViewState(GlobalState()) is ParamsUiState.EmptyState)
        val state = mapper.mapToViewState(GlobalState(onboardingState = OnboardingState.InProgress(answers))) as ParamsUiState.LoadedState
        // Clicking next with 70 and false is expected to send the new goal, the metric system and
        // the phase move, in that order.
        state.nextClicked.action(70.0, false)

        assertEquals(R.string.profile_your_target_weight, state.title)
        assertEquals(72.0, state.initialWeight!!, 0.0)
        assertEquals(ParamsUiState.WarningsVariation.NoWarnings, state.warningsVariation)
        assertEquals(
            listOf(
                OnboardingAction.OnboardingParameterSelected(TargetWeight(70.0)),
                OnboardingAction.UpdateMeasurementSystem(isImperial = false),
                OnboardingAction.MoveToNextPhase(OnboardingPhase.TargetWeight),
            ),
            sent.toList(),
        )
    }
}
