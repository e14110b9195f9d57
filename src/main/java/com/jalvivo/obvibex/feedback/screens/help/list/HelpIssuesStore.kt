/*
 * Derives the help-issues view state from the shared global state flow by running each value
 * through a supplied mapper.
 */
package com.jalvivo.obvibex.feedback.screens.help.list

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import bracelet.compose.HelpIssuesViewState
import com.jalvivo.obvibex.common.sources.FeedbackSource
import kotlinx.coroutines.flow.StateFlow

internal class HelpIssuesStore(
    globalState: StateFlow<GlobalState>,
    mapper: (GlobalState) -> HelpIssuesViewState,
) : MappedStateViewModel<GlobalState, HelpIssuesViewState>(
    state = globalState,
    mapper = mapper
) {

    /**
     * Implementations build one store per feedback source, which callers pass at creation.
     */
    interface HelpIssuesStoreFactory {
        fun create(source: FeedbackSource): HelpIssuesStore
    }
}
