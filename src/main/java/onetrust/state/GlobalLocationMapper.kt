/*
 * Maps a GlobalState to isB2bState() of its user properties state.
 */
package onetrust.state

import app.chat.factory.GlobalState

import profilesync.isB2bState

internal class GlobalLocationMapper : (GlobalState) -> Boolean {
  override fun invoke(state: GlobalState): Boolean =
    state.userState.userPropertiesState.isB2bState()
}
