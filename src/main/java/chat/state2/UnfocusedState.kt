/*
 * Single shared FocusState instance for the unfocused case, holding no fields.
 */
package chat.state2

import app.work.async.FocusState

object UnfocusedState : FocusState()
