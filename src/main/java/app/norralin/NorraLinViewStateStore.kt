/*
 * View model whose state is the global state stream mapped through the given function.
 */
package app.norralin

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel as MappedState
import kotlinx.coroutines.flow.StateFlow

/**
 * The untyped function is cast unchecked, so it must accept GlobalState and return ViewState or
 * calls fail.
 */
@Suppress("UNCHECKED_CAST")
class NorraLinViewStateStore(globalState: StateFlow<GlobalState>, function: Function1<kotlin.Any, kotlin.Any>) : MappedState<GlobalState, ViewState>(globalState, function as (GlobalState) -> ViewState)
