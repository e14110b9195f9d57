/*
 * Sends the BackClicked action through the mapper's action dispatcher.
 */
package app.bracelets.sync

import app.profile.redux.BackClicked

suspend fun MapToViewStateLoadContinuation(mapper: ProfileUnitsViewStateMapper) {
        mapper.actionDispatcher.dispatch(BackClicked)
    }
