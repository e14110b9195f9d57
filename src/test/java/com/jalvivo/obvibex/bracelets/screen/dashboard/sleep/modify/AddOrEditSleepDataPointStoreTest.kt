/*
 * Checks that saving a new sleep entry sends exactly one manual-entry action. The test builds the
 * store factory from the test component's providers and starts recording every action the
 * component's dispatcher sends. It then creates a store with no existing data point and presses
 * save with the date picker's default range. The save runs asynchronously, so the test polls the
 * recorded list until a ManualDataAction appears. Only then does it require a single action that
 * carries that range and both call sources given to create.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.modify

import analytics.bracelet.ManualDataAction
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.workoutme.DeviceTestRunner
import app.injection.recordActions
import app.injection.testAppComponent
import app.sleep.modify.SleepDependenciesFactory
import app.sleep.modify.SleepFactory
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A new sleep entry, saved on the add/edit sleep screen's store as its injector builds it, is sent as a manual entry. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class AddOrEditSleepDataPointStoreTest {

    @Test
    fun savingANewNightSendsAManualSleepEntry() = runBlocking {
        // Installs a fresh shared DispatcherSet before the component or store is built, the way
        // app start sets it.
        DispatcherSet.instance = DispatcherSet()
        // initializeIfNeeded leaves an already initialized context alone, so repeated test runs in
        // one JVM do not fail here.
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        val component = testAppComponent()
        val storeFactory = AddOrEditSleepDataPointStoreFactory(
            SleepFactory(
                component.reusableScope,
                SleepDependenciesFactory(
                    component.actionDispatcherProvider, component.appModule3, component.singleProviderFactory,
                    component.remoteConfigModule, component.deviceManagerModule,
                ),
            ),
        )
        // Recording starts before the store is created, so anything the store sends from then on
        // is captured; the final assertion filters to ManualDataAction, so other recorded actions
        // do not matter.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // A null first argument opens the store with no existing data point, which is why the
        // state read next must report adding new data with editable fields.
        val store = storeFactory.create(null, AddOrEditSleepDataPointSource.STATISTICS, SleepDashboardCallSource.BAND)

        val viewState = store.stateFlow.value
        assertTrue(viewState.isAddingNewData && viewState.isFieldsEditable)
        val start = viewState.datePickerProps.startDate
        val end = viewState.datePickerProps.endDate
        // The default range must pass the view state's own validator; an invalid range would make
        // the save below test nothing useful.
        assertTrue(viewState.inputValidator.validate(start, end))

        viewState.saveClicked.action(start, end)
        // The save runs in the store's scope: wait for it (at most 10 s).
        withTimeout(10_000) { while (sent.none { it is ManualDataAction }) delay(10) }
        // Comparing against a one-element list means that a second manual action, or one with
        // other times or sources, fails the test.
        assertEquals(
            listOf(ManualDataAction.AddManualSleepDataPoint(start, end, AddOrEditSleepDataPointSource.STATISTICS, SleepDashboardCallSource.BAND)),
            sent.filterIsInstance<ManualDataAction>(),
        )
    }
}
