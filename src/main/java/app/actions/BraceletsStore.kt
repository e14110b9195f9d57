/*
 * Hands the GlobalState flow and a GlobalState-to-UpdateState mapper to MappedStateViewModel,
 * fixing its type parameters to those two types.
 */
package app.actions

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class BraceletsStore(
    globalStateFlow: StateFlow<GlobalState>,
    braceletsStateMapper: (GlobalState) -> UpdateState
) : MappedStateViewModel<GlobalState, UpdateState>(globalStateFlow, braceletsStateMapper)
