package com.jalvivo.obvibex.bracelets.screen.myBand

import android.app.Application
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletsScreenAction
import app.band.state.MyBandInfoState
import app.bracelet.state.BraceletAction
import app.bracelets.actions.ScanCommand
import app.bracelets.viewstate.MyBandViewModel
import app.coroutines.DispatcherSet
import app.injection.MyBandMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PelviVanSource
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import state.BandAction

/**
 * The My band screen's view model as its members injector builds it: it shows the store's
 * myBandInfoState, and the screen's clicks reach the store's dispatcher - the update click clears
 * the errors before it starts the scan, back and band settings send the bracelet events.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class MyBandViewModelTest {

    @Test
    fun clicksReachTheStoreInOrder() {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val viewModel = MyBandMembersInjector(component).viewModelFactory.create(MyBandViewModel::class.java)
        val sent = recordActions(component.actionDispatcherProvider.get())

        UpdateClickedAction(viewModel)()
        BackClickedAction(viewModel)()
        PelviVanClickedAction(viewModel)()

        assertEquals(MyBandInfoState(), viewModel.state.value)
        assertEquals(component.reusableScope.get().state.value.braceletsState.myBandInfoState, viewModel.state.value)
        assertEquals(
            listOf(
                BraceletAction.ClearErrorsAction,
                BandAction.Connection.ConnectionStartConnectOrScanAction(ScanCommand.StartScan),
                BraceletScreenEvent.BackClicked(null),
                BraceletsScreenAction.OpenPelviVanScreen(PelviVanSource.ICON),
            ),
            sent.filter { it is BraceletAction || it is BandAction || it is BraceletScreenEvent || it is BraceletsScreenAction },
        )
    }
}
