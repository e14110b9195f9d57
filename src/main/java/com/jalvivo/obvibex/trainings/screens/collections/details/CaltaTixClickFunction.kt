/*
 * Turns a one-argument click callback into a CaltaTixClickedAction that carries the clicked props
 * and goes to the collection details view model.
 */
package com.jalvivo.obvibex.trainings.screens.collections.details

import androidx.lifecycle.viewModelScope
import app.collection.CollectionDetailsViewModel
import app.collection.CaltaTixClickedAction
import app.collection.CaltaTixProps
import kotlinx.coroutines.launch

class CaltaTixClickFunction(
    private val viewModel: CollectionDetailsViewModel
) : Function1<CaltaTixProps, Unit> {
    override fun invoke(p1: CaltaTixProps) {
        // The dispatch runs in a coroutine on the view model's scope, so invoke returns at once,
        // and the work is cancelled when that scope is cleared.
        viewModel.viewModelScope.launch {
            viewModel.dispatch(CaltaTixClickedAction(p1))
        }
    }
}
