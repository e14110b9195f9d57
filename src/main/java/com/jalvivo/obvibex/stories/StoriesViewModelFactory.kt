/*
 * On each create call, fetches a fresh store and mapper from the ActionsHolder providers, then
 * captures the source in the mapping lambda.
 */
package com.jalvivo.obvibex.stories

import com.jalvivo.obvibex.common.sources.StoriesSource
import app.stories.ui.ActionsHolder

internal class StoriesViewModelFactory(
    val dependencies: ActionsHolder
) : StoriesViewModel.Factory {

    override fun create(source: StoriesSource): StoriesViewModel {
        val store = dependencies.provider.get()
        val mapper = dependencies.factory.get()
        return StoriesViewModel(
            store = store.state,
            mapper = { state -> mapper.map(state, source) }
        )
    }
}
