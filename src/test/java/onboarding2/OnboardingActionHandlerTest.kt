/*
 * Exercises OnboardingActionHandler built on a debug coordinator that uses the application's
 * resources. Dispatched actions are collected into a CopyOnWriteArrayList on an Unconfined
 * coroutine. Applying the StartMealPlan skip flow and then resetting must send four actions. The
 * test takes the third as the reset's parameter selection, compares the other three by equality,
 * and checks the reset's contents field by field.
 */
package onboarding2

import androidx.test.core.app.ApplicationProvider
import app.domain.model.TimeProvider
import app.navigation4.MealPlanRoute
import app.navigation4.StartPurchaseFlow
import app.navigation9.DeepLinkNavigator
import app.onboarding.OnboardingParametersSelected
import app.onboarding.UpdateSkipFlow
import app.onboarding.debug.OnboardingDebugCoordinator
import app.onboarding.model.SkipFlow
import app.redux.ActionDispatcher
import app.userprofile.model.TargetWeight
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.usercommon.models.Gender
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onboarding.navigation2.OnboardingDeeplinkMapper
import onboarding.navigation2.OnboardingNavigator
import onboarding.navigation2.OnboardingPhaseCalculator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingActionHandlerTest {

    @Test
    fun `starts the meal plan purchase and resets to the last default profile`() = runBlocking {
        val resources = ApplicationProvider.getApplicationContext<android.app.Application>().resources
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val handler = OnboardingActionHandler(
            OnboardingDebugCoordinator(
                OnboardingNavigator(resources, DeepLinkNavigator()),
                OnboardingPhaseCalculator(),
                OnboardingDeeplinkMapper(resources),
            ),
            dispatcher,
            recorder(TimeProvider::class.java, mutableListOf()),
        )

        handler.applyProfile(SkipFlow.StartMealPlan)
        handler.resetAll()

        // Index 2 is the third action. The cast fails if the reset's OnboardingParametersSelected
        // is not in that position.
        val reset = sent[2] as OnboardingParametersSelected
        // List minus an element removes the first entry equal to reset. This leaves the purchase
        // start and the two skip-flow updates, in order.
        assertEquals(
            listOf(StartPurchaseFlow(MealPlanRoute.Onboarding), UpdateSkipFlow(SkipFlow.Default), UpdateSkipFlow(SkipFlow.Finish)),
            sent.toList() - reset,
        )
        // The last default is the last gender's profile from the gender defaults, after the presets.
        assertEquals(MeasurementSystem.METRIC, reset.measurementSystem)
        // The parameter collection inside the selected parameters, filtered by type below.
        val last = reset.parameters.parameters
        // Exactly one Gender, the last Gender entry, and one TargetWeight of 60.0 are expected.
        assertEquals(listOf(Gender.entries.last()), last.filterIsInstance<Gender>())
        assertEquals(listOf(TargetWeight(60.0)), last.filterIsInstance<TargetWeight>())
    }
}
