package com.jalvivo.obvibex.profile.screens.myprofile.units

import actions.ActionFlow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.bracelets.sync.ProfileUnitsStateHolder
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.bracelets.sync.ProfileUnitsScreen as ProfileUnitsContent

/**
 * The units screen as the fragment calls it: the view model's units view state drawn by the units
 * screen, where a picked system is first handed to the store (saved when it differs) and then to
 * [saveProfileUnits], and back first goes to the store and then to [onBackClick]. Written from the
 * fragment's call.
 */
@Composable
internal fun ProfileUnitsScreen(
    lazyViewModel: Lazy<ProfileUnitsStateHolder>,
    onBackClick: () -> Unit,
    saveProfileUnits: (MeasurementSystem) -> Unit,
) {
    val viewState by lazyViewModel.value.stateFlow.collectAsState()
    val current = viewState
    ProfileUnitsContent(
        current.copy(
            measurementSystemClicked = ActionFlow(current.measurementSystem) { picked: MeasurementSystem ->
                current.measurementSystemClicked.action(picked)
                saveProfileUnits(picked)
            },
            backClicked = ActionFlow(null) {
                current.backClicked.action()
                onBackClick()
            },
        ),
    )
}
