/*
 * Gets the wellness plan dependencies from WellnessPlanViewModelFactory with the test component's
 * plan, profile and settings sources. MapToViewStateFunction is given those dependencies, their
 * class and the method name mapToViewState, and is then called as a function on global states. A
 * default GlobalState gives WellnessPlanViewState.Empty, and an onboarding in progress with
 * weight, goal, gender, birth date and special event answers gives Loaded. The test reads the
 * plan's weights and change type, clicks next, and expects the phase move as the one recorded
 * action.
 */
package app.onboarding.wellnessplan

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.DateOfBirth
import app.userprofile.model.InitialWeight
import app.userprofile.model.ParametersContainer
import app.userprofile.model.TargetWeight
import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import com.jalvivo.obvibex.onboarding.sections.bmi.WeightChangeType
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding wellness plan, as its injector wires it: a loss plan for the answers given; next leaves the phase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WellnessPlanMapperTest {

    @Test
    fun aLossPlanForTheAnswersAndNextLeavesThePhase() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val dependencies = WellnessPlanViewModelFactory(
            component.actionDispatcherProvider, component.planDataSource, component.profileProvider,
            component.planSettingsSource, component.appModule3, component.connectivityProvider2,
        ).get()
        val mapper = MapToViewStateFunction(1, dependencies, WellnessPlanMapperDependencies::class.java, "mapToViewState", "", 0)
        // No height is among these answers, and the mapper is still expected to return Loaded for
        // them.
        val answers = ParametersContainer(
            setOf(InitialWeight(80.0), TargetWeight(70.0), Gender.FEMALE, DateOfBirth(LocalDate.of(1990, 5, 1)), SpecialEvent.NO_SPECIAL_EVENT)
        )

        assertTrue(mapper(GlobalState()) is WellnessPlanViewState.Empty)
        val plan = mapper(GlobalState(onboardingState = OnboardingState.InProgress(answers))) as WellnessPlanViewState.Loaded
        // Clicking next is expected to send only MoveToNextPhase for the WellnessPlan phase, which
        // is checked last.
        plan.next.action()

        assertEquals(WeightChangeType.LOSS, plan.weightChangeType)
        // startWeight and targetWeight carry the 80 and 70 answers unchanged, compared with zero
        // tolerance. A goal of 70 below 80 matches the LOSS type.
        assertEquals(80.0, plan.startWeight, 0.0)
        assertEquals(70.0, plan.targetWeight, 0.0)
        assertTrue(plan.showWeightGoalDescContent)
        assertEquals(listOf(OnboardingAction.MoveToNextPhase(OnboardingPhase.WellnessPlan)), sent.toList())
    }
}
