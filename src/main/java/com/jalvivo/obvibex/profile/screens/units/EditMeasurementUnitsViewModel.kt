/*
 * Saves the user's metric-or-imperial choice to preferences, then dispatches a settings action so
 * other parts can react; screen state is exposed through a read-only LiveData view of a mutable
 * holder.
 */
package com.jalvivo.obvibex.profile.screens.units

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.redux.ActionDispatcher
import app.preferences.Preferences
import app.profile.actions.ProfileAction
import app.profile.nav.JalviVelCoordinator
import kotlinx.coroutines.launch

class EditMeasurementUnitsViewModel(
    val preferences: Preferences,
    private val coordinator: JalviVelCoordinator,
    private val actionDispatcher: ActionDispatcher
) : ViewModel() {

    val mutableState = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> = mutableState

    /**
     * The preference is written before the coroutine launches, so anything handling the dispatched
     * action already sees the new setting.
     */
    fun selectMeasurementUnit(measurementUnit: MeasurementUnit) {
        when (measurementUnit) {
            MeasurementUnit.METRICAL -> preferences.setImperial(false)
            MeasurementUnit.IMPERIAL -> preferences.setImperial(true)
        }

        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            actionDispatcher.dispatch(ProfileAction.Settings.MeasurementUnitsChanged)
        }
    }

}
