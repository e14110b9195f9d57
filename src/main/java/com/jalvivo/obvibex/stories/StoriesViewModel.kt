/*
 * Hands the GlobalState store and a mapper to MappedStateViewModel, whose view state type is
 * nullable, so the mapper may return null.
 */
package com.jalvivo.obvibex.stories

import com.jalvivo.obvibex.common.sources.StoriesSource
import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import markers.MarkerAnnotation
import kotlinx.coroutines.flow.StateFlow
import app.stories.state.StoriesViewState

@MarkerAnnotation
class StoriesViewModel(
    store: StateFlow<GlobalState>,
    mapper: (GlobalState) -> StoriesViewState?
) : MappedStateViewModel<GlobalState, StoriesViewState?>(store, mapper) {

    interface Factory {
        fun create(source: StoriesSource): StoriesViewModel
    }
}
