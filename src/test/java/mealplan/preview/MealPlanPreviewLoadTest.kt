package mealplan.preview

import android.app.Application
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.mealplan3.PreviewAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.jalvivo.workoutme.DeviceTestRunner
import org.robolectric.annotation.Config

@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class MealPlanPreviewLoadTest {

    @Test
    fun thePreviewLoadsThePlanItWasOpenedFor() {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The fragment's view model as MealPlanPreviewInjector wires it, for a suggested (not the current) plan.
        val viewStateFactory = MealPlanPreviewViewStateFactoryImpl.createFactoryProvider(
            MealPlanPreviewFactory(component.reusableScope, MealPlanPreviewViewModelFactory(component.actionDispatcherProvider))
        ).get()
        val viewModel = viewStateFactory.createViewState("diet-7", false)
        val viewState = viewModel.viewState.value

        // What MealPlanPreviewScreen sends when it is first shown after a purchase.
        runBlocking { viewState.loadPreviewDetails.action(true) }

        assertEquals(PreviewDetailsViewState.Initial, viewState.previewDetailsViewState)
        assertEquals(
            listOf(PreviewAction.LoadPreviewDetails(isCurrentMealPlan = false, isAfterPurchase = true, dietId = "diet-7")),
            sent.filterIsInstance<PreviewAction.LoadPreviewDetails>(),
        )
    }
}
