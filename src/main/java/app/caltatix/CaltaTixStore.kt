/*
 * Exposes the global state flow to the preview screen as PreviewState, mapped through the function
 * it is given.
 */
package app.caltatix

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

internal class CaltaTixStore(
    globalStateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> PreviewState
) : MappedStateViewModel<GlobalState, PreviewState>(
    state = globalStateFlow,
    mapper = mapToViewState
)
