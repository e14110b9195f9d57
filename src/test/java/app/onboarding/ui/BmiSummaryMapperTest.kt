/*
 * Builds the BMI summary mapper from BmiMapperFactory with the test component's providers, wraps
 * it in OnboardingStateMapper and calls that as a function on global states. A default GlobalState
 * maps to BmiViewState.Empty, and an onboarding in progress with weight, goal, gender, birth date
 * and height maps to Loaded. The test reads the loaded summary's items and their highlighted text,
 * clicks next, and expects the phase move as the only recorded action.
 */
package app.onboarding.ui

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.DateOfBirth
import app.userprofile.model.Height
import app.userprofile.model.InitialWeight
import app.userprofile.model.ParametersContainer
import app.userprofile.model.TargetWeight
import bmi.BmiMapperFactory
import com.jalvivo.obvibex.onboarding.sections.bmi.WeightChangeType
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding BMI summary, with the mapper its injector builds: a loss plan's meal plan and water goals; next leaves the phase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BmiSummaryMapperTest {

    @Test
    fun aLossPlanShowsTheMealPlanAndWaterGoalsAndNextLeavesThePhase() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapperFactory = BmiMapperFactory(
            component.actionDispatcherProvider, component.connectivityProvider2, component.onboardingSourceFactory,
            component.singleProviderFactory, component.appModule3,
        )
        val mapper = OnboardingStateMapper(mapperFactory.get())
        // The goal of 70 is below the starting 80, and that is the LOSS weight change type the
        // summary is checked against.
        val answers = ParametersContainer(
            setOf(InitialWeight(80.0), TargetWeight(70.0), Gender.FEMALE, DateOfBirth(LocalDate.of(1990, 5, 1)), Height(170.0))
        )

        assertEquals(BmiViewState.Empty, mapper(GlobalState()))
        val summary = mapper(GlobalState(onboardingState = OnboardingState.InProgress(answers))) as BmiViewState.Loaded
        // Next is clicked before the checks, and only MoveToNextPhase for the Bmi phase is
        // expected, so this click sends no answer of its own.
        summary.next.action()

        assertEquals(WeightChangeType.LOSS, summary.weightChangeType)
        assertEquals("kg", summary.units)
        // There are two items, in this order: the meal plan image first and the water image
        // second, which is why the water item is read at index 1.
        assertEquals(listOf(R.drawable.img_meal_plan, R.drawable.img_water), summary.items.map { it.image })
        val water = summary.items[1]
        assertEquals("Daily goal: 2 750 ml", water.subtitle)
        // highlight is a range into subtitle, and substring excludes its end index. For "Daily
        // goal: 2 750 ml" the check passes only when first is 12 and last is 20, which covers the
        // amount and its unit.
        assertEquals("2 750 ml", water.subtitle.substring(water.highlight!!.first, water.highlight!!.last))
        assertEquals(listOf(OnboardingAction.MoveToNextPhase(OnboardingPhase.Bmi)), sent.toList())
    }
}
