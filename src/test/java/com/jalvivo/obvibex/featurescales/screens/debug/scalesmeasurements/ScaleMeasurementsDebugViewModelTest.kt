/*
 * Builds the view model straight from ScaleMeasurementsDebugStoreFactory, with no fragment, over
 * the component's reusable scope, a ServiceFactory and the UI effects provider. It runs the
 * delete-for-day action with one fixed day. It then compares the days of all recorded
 * ClearMeasurementsDataForDay actions with a list holding just that day.
 */
package com.jalvivo.obvibex.featurescales.screens.debug.scalesmeasurements

import android.app.Application
import app.coroutines.DispatcherSet
import app.di.factory2.ServiceFactory
import app.injection.recordActions
import app.injection.testAppComponent
import app.scale.action.ClearMeasurementsDataForDay
import com.jalvivo.workoutme.DeviceTestRunner
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import scale.debug.ScaleMeasurementsDebugStoreFactory
import scale.debug2.ScaleMeasurementsViewModel

/** The scale measurements debug screen's view model, built as its injector builds it, clears the picked day's mock data. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ScaleMeasurementsDebugViewModelTest {

    @Test
    fun deleteForDayDispatchesTheDayToClear() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // As ScaleMeasurementsDebugFragmentSubcomponentFactory builds the fragment's factory.
        val factory = ScaleMeasurementsDebugStoreFactory(
            component.reusableScope,
            ServiceFactory(component.actionDispatcherProvider, component.appModule3, component.deviceManagerModule),
            component.uiEffectsProvider,
        )
        val viewModel = factory.create(ScaleMeasurementsViewModel::class.java)

        val day = LocalDate.of(2024, 5, 1)
        runBlocking { viewModel.stateFlow.value.onDeleteForDayClicked.action(day) }

        // A list is compared, so a second clear action, or one for another day, fails the test as
        // surely as none at all.
        assertEquals(listOf(day), sent.filterIsInstance<ClearMeasurementsDataForDay>().map { it.localDate })
    }
}
