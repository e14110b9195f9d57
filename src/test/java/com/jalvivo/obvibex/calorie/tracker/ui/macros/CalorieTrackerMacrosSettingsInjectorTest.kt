/*
 * Checks that one CalorieTrackerMacrosSettingsInjector serves two roles, one after the other, by
 * swapping its delegate. With a MacrosSettingsViewStateFactory as delegate, inject hands the
 * factory to the fragment. With a WorkoutSoundsStore as delegate, the injector's StateHandler
 * handle dispatches through that store. The action recorder is attached before the swap, so the
 * single Finish action is captured.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.macros

import android.app.Application
import app.calorietracker.macros.MacrosSettingsMapper
import app.calorietracker.macros.MacrosSettingsState
import app.calorietracker.macros.MacrosSettingsViewStateFactory
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.CalorieTrackerMacrosSettingsInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.miberio.dsl.StateHandler
import app.redux.ActionDispatcher
import app.timing.ElapsedTimeSource
import app.viewmodel.provider.PlayerAction
import app.viewmodel.provider.WorkoutEffects
import app.viewmodel.provider.WorkoutSoundsStore
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.recorder

/**
 * The macros settings screen's injector as CalorieTrackerMacrosSettingsFragmentInjectorFactory fills it: the fragment
 * gets the view-state factory (its view model shows Empty until the tracker loads); in its other role, the workout
 * sounds' state hook, it finishes the workout.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CalorieTrackerMacrosSettingsInjectorTest {

    @Test
    fun theFragmentGetsItsViewModelAndTheStateHookFinishesTheWorkout() = runBlocking {
        // Assigned before the component and factories are built, so this test starts from a fresh
        // DispatcherSet rather than the shared instance an earlier test in the same JVM left
        // behind.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val injector = CalorieTrackerMacrosSettingsInjector()
        injector.delegate = MacrosSettingsViewStateFactory(component.reusableScope, MacrosSettingsMapper(component.actionDispatcherProvider))
        val fragment = CalorieTrackerMacrosSettingsFragmentNew()

        injector.inject(fragment)
        // assertSame, not assertEquals: the initial value must be the Empty object itself.
        assertSame(MacrosSettingsState.Empty, fragment.viewStateFactory.get().stateFlow.value)

        val dispatcher = ActionDispatcher()
        // The whole recorded list is compared below, so any action other than Finish sent from
        // here on fails the test.
        val sent = recordActions(dispatcher)
        // This time source never emits, so no timing-driven action can reach the recorder next to
        // Finish.
        val ticker = object : ElapsedTimeSource { override fun observeElapsed() = emptyFlow<Long>() }
        injector.delegate = WorkoutSoundsStore(dispatcher, recorder(WorkoutEffects::class.java, mutableListOf()), ticker)
        // The cast is unchecked because the generic type argument is erased at runtime; handle
        // receives a default GlobalState.
        @Suppress("UNCHECKED_CAST")
        (injector as StateHandler<GlobalState>).handle(GlobalState())
        assertEquals(listOf(PlayerAction.Finish), sent.toList())
    }
}
