/*
 * Wraps the global state flow and a mapper in MappedStateViewModel to produce preview screen
 * state, which may be null.
 */
package app.profile.photo

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import chat.ui.panel.PreviewScreenState
import kotlinx.coroutines.flow.StateFlow

class PhotoPreviewViewStateFlow(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> PreviewScreenState?
) : MappedStateViewModel<GlobalState, PreviewScreenState?>(stateFlow, mapper)
