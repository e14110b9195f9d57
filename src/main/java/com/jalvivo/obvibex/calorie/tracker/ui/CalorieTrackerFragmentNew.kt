/*
 * Hosts the calorie tracker's Compose UI inside a fragment. One injected factory builds this
 * fragment's view model and is also provided to the composition through LocalViewModelFactory, so
 * composables below it can get view models from the same factory.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import calorietracker.CalorieTrackerFragmentNewArgs
import calorietracker.CalorieTrackerViewModel
import calorietracker.CalorieTrackerViewModelFactory
import javax.inject.Inject

class CalorieTrackerFragmentNew : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: CalorieTrackerViewModelFactory
    /**
     * Created lazily on first access, so viewModelFactory must be injected before then or lateinit
     * throws.
     */
    private val viewModel: CalorieTrackerViewModel by viewModels { viewModelFactory }
    private val args: CalorieTrackerFragmentNewArgs by navArgs()

    @Suppress("MagicNumber")
    override fun composeContent(): @Composable () -> Unit = {
        CompositionLocalProvider(LocalViewModelFactory provides viewModelFactory) {
            ObviBexThemeWithWhiteSurfaces(colorScheme = ObviBexTheme.colors.staticColorScheme) {
                Navigator(CalorieTrackerMealsScreen())
            }
        }
    }

}
