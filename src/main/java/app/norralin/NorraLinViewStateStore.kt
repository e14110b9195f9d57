package app.norralin

import app.chat.factory.GlobalState
import streams.StateStream
import viewstate.MappedState

/**
 * function must take a GlobalState and return a ViewState, and the factory passes StateLambda case
 * 0.
 */
class NorraLinViewStateStore(globalState: StateStream, function: Function1<kotlin.Any, kotlin.Any>) : MappedState<GlobalState, ViewState>(globalState, function)
