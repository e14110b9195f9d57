/*
 * Wraps the collection details view model as a no-argument callback; each call dispatches
 * NoopEffect to it.
 */
package com.jalvivo.obvibex.trainings.screens.collections.details

import app.collection.CollectionDetailsViewModel
import app.trainings.store.NoopEffect

class BackClickFunction(private val viewModel: CollectionDetailsViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.dispatch(NoopEffect)
    }
}
