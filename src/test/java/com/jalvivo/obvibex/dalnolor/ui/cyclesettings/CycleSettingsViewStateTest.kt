/*
 * Checks how CycleSettingsViewModel.mapToViewState turns a GlobalState into a
 * CycleSettingsViewState, and what that view state's callbacks send. Each test starts recording
 * the shared dispatcher and maps a state built by stateWith. It then invokes one callback inside
 * runBlocking and asserts on both the view state's fields and the recorded actions. The holder
 * wraps the same dispatcher that recordActions listens on, so actions the callbacks send through
 * it show up in the recorded list.
 */
package com.jalvivo.obvibex.dalnolor.ui.cyclesettings

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import app.injection.recordActions
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import com.jalvivo.obvibex.reduxcore.dalnolor.DataStateSyncStatus
import dalnolor.cyclesettings.ActionDispatchHolder
import dalnolor.cyclesettings.CycleSettingsViewModel
import dalnolor.cyclesettings.CycleSettingsViewState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import velverix.CycleInfo
import velverix.CycleTimeline
import velverix.ProfileInfo
import java.time.LocalDate

/** The cycle settings view state, as CycleSettingsViewModel maps the period tracker's state. */
class CycleSettingsViewStateTest {

    private val dispatcher = ActionDispatcher()
    private val holder = ActionDispatchHolder(dispatcher)

    /**
     * Copies a default GlobalState and replaces only the tracker's data state and sync status, so
     * every other part keeps its default value. Both tests keep the default SYNCED status.
     */
    private fun stateWith(data: DalnoLorState, sync: DataStateSyncStatus = DataStateSyncStatus.SYNCED): GlobalState {
        val initial = GlobalState()
        return initial.copy(dalnoLorState = initial.dalnoLorState.copy(dataState = data, dataStateSyncStatus = sync))
    }

    @Test
    fun aLoadedProfileShowsItsLengthsAndSavesThroughUpdateProfile() {
        val cycle = CycleInfo(null, LocalDate.of(2026, 12, 1), false, false, emptyMap())
        // Period length 6 and cycle length 30, which the assertions below read back as
        // currentPeriodLength and currentCycleLength.
        val present = DalnoLorState.ProfilePresent(6, 30, CycleTimeline(emptyList(), cycle, 0), null)
        // Recording starts before the save click, so the action the click sends is captured.
        val sent = recordActions(dispatcher)

        val viewState = CycleSettingsViewModel.mapToViewState(stateWith(present), holder) as CycleSettingsViewState.Present
        // The saved profile's 28 differs from the loaded 30, so the cycleLengthDays=28 check below
        // can only match an action built from this save.
        runBlocking { viewState.saveClick.action(ProfileInfo(28, 5)) }

        assertEquals(6, viewState.currentPeriodLength)
        assertEquals(30, viewState.currentCycleLength)
        assertFalse(viewState.showLoader)
        // Matches by class simple name and toString text rather than by equality, so this check
        // relies on the action's toString containing cycleLengthDays=28.
        assertTrue(sent.any { it is DalnoLorAction && it.javaClass.simpleName == "UpdateProfile" && it.toString().contains("cycleLengthDays=28") })
    }

    @Test
    fun withoutAProfileTheScreenIsEmptyLoadingUntilLoadedAndBackNavigates() {
        val sent = recordActions(dispatcher)

        val idle = CycleSettingsViewModel.mapToViewState(stateWith(DalnoLorState.Idle), holder)
        val needsProfile = CycleSettingsViewModel.mapToViewState(stateWith(DalnoLorState.ProfileNeedsToBeCreated), holder)
        runBlocking { needsProfile.navigateBack.action() }

        // Idle maps to Empty with the loader shown, while ProfileNeedsToBeCreated maps to Empty
        // without it.
        assertTrue(idle is CycleSettingsViewState.Empty && idle.showLoader)
        assertTrue(needsProfile is CycleSettingsViewState.Empty && !needsProfile.showLoader)
        assertTrue(DalnoLorAction.NavigateBack in sent)
    }
}
