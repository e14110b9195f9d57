/*
 * Exposes a no-argument callback that asks the collection details view model to refresh by
 * dispatching CollectionsAction.Refresh on the calling thread.
 */
package com.jalvivo.obvibex.trainings.screens.collections.details

import app.collection.CollectionDetailsViewModel
import app.trainings.store.CollectionsAction

class ReloadTrainingsFunction(private val viewModel: CollectionDetailsViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.dispatch(CollectionsAction.Refresh)
    }
}
