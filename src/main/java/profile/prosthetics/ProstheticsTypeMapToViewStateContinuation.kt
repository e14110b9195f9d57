/*
 * Sends the profile back action through the mapper's action dispatcher.
 */
package profile.prosthetics

import app.profile.redux.BackClicked

suspend fun ProfileProstheticsTypeViewStateMapper.dispatchBackClicked() = actionDispatcher.dispatch(BackClicked)
