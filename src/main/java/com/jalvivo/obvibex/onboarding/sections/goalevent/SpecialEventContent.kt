/*
 * Renders the special event goal screen from the fragment's view model, observing its view state
 * and wiring back, next and item-selection callbacks into it.
 */
package com.jalvivo.obvibex.onboarding.sections.goalevent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import yz.GoalScreen

@Composable
internal fun SpecialEventContent(fragment: SpecialEventFragment) {
    val viewModel = fragment.viewModel

    val state = viewModel.viewState.observeAsState()

    val itemsSelector = SpecialEventSelector(viewModel)
    // Remembered per view model, so recomposition reuses the same handler instances.
    val onBack = remember(viewModel) { BackClickHandler(viewModel) }
    val onNext = remember(viewModel) { NextClickHandler(viewModel) }
    GoalScreen(
        state = state,
        onBack = onBack,
        onNext = onNext,
        selector = itemsSelector
    )
}
