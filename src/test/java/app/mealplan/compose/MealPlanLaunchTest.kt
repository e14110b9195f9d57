package app.mealplan.compose

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.mealplan3.LaunchMealPlanFlow
import app.mealplan3.DietTypeInput
import app.mealplan3.parseDietType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealPlanLaunchTest {

    @Test
    fun openingTheLaunchScreenAfterAPurchaseLaunchesThePlanAsSkipped() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The view state as the launch screen's store maps it, with the mapper its injector builds.
        val mapper = FactoryProvider.create(component.actionDispatcherProvider).get() as MealPlanLaunchViewStateMapper
        val viewState = ViewStateMapperFunction(mapper)(GlobalState())
        val args = MealPlanLaunchFragmentArgs(afterPurchase = true, dietId = "12")

        // What the screen runs on entering, with the diet the fragment reads from its args.
        runBlocking { viewState.launch.action(parseDietType(args.dietId, args.afterPurchase)) }

        assertEquals(listOf(LaunchMealPlanFlow(DietTypeInput.Skipped)), sent.toList())
    }
}
