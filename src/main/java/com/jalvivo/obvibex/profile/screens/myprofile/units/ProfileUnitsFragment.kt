/*
 * Hosts the profile units screen and builds its view model lazily from an injected factory. On
 * save it navigates up and hands the chosen units back through a saved state handle.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.units

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.calorie.editmeal.EditMealFactory
import viewmodel.viewModelsLazy

internal class ProfileUnitsFragment : ComposeFragment() {

    @Inject
    lateinit var unitsViewModelFactory: EditMealFactory

    /**
     * The factory runs only on first access, so unitsViewModelFactory must already be injected.
     */
    private val lazyUnits = viewModelsLazy {
        unitsViewModelFactory(MeasurementDepSource.SET_UP_REDUX)
    }

    override val content: @Composable () -> Unit get() = {
        ProfileUnitsScreen(
            lazyViewModel = lazyUnits,
            onBackClick = { findNavController().navigateUp() },
            saveProfileUnits = { unitsValue ->
                findNavController().also { navController ->
                    navController.navigateUp()
                    // The value is stored under SELECTED_UNITS_KEY. If there is no previous entry,
                    // nothing is stored.
                    navController.previousBackStackEntry?.savedStateHandle?.also { savedHandle ->
                        savedHandle[SELECTED_UNITS_KEY] = unitsValue
                    }
                }
            }
        )
    }
}
