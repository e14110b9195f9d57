package com.jalvivo.obvibex.profile.screens.myprofile.units

import android.app.Application
import app.bracelets.sync.ViewModelFactory
import app.calorie.editmeal.EditMealFactory
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.injection.ProfileUnitsFragmentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.profile.redux.MeasurementSystemChangedAction
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Profile settings, units: the units view model as the members injector hands its factory to the fragment
 * (EditMealFactory kind 1 over the app store and the units mapper's factory, as ProfileUnitsSubcomponentFactory
 * wires them): it shows the user's measurement system; a different pick is sent to the profile effects, saved to
 * the user's state and shown; picking the system already set sends nothing.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ProfileUnitsViewModelTest {

    @Test
    fun aDifferentUnitPickReachesTheUsersStateAndTheSameOneSendsNothing() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = ProfileUnitsFragmentMembersInjector()
        injector.binding = EditMealFactory(component.reusableScope, ViewModelFactory(component.actionDispatcherProvider), 1)
        val fragment = ProfileUnitsFragment()
        injector.inject(fragment)

        val viewModel = fragment.unitsViewModelFactory(MeasurementDepSource.SET_UP_REDUX)
        val store = component.reusableScope.get() as GlobalStateMachine
        val shown = viewModel.stateFlow.value
        assertEquals(store.state.value.userState.measurementSystem, shown.measurementSystem)

        val other = if (shown.measurementSystem == MeasurementSystem.METRIC) MeasurementSystem.IMPERIAL else MeasurementSystem.METRIC
        shown.measurementSystemClicked.action(shown.measurementSystem)
        shown.measurementSystemClicked.action(other)

        // The profile effects save it to the user's state, which the units screen then shows.
        withTimeout(5_000) { store.state.first { it.userState.measurementSystem == other } }
        assertEquals(
            listOf(MeasurementSystemChangedAction(ProfileSection.UNITS, other == MeasurementSystem.IMPERIAL, true)),
            sent.filterIsInstance<MeasurementSystemChangedAction>(),
        )
        assertEquals(other, fragment.unitsViewModelFactory(MeasurementDepSource.SET_UP_REDUX).stateFlow.value.measurementSystem)
    }
}
