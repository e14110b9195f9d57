/*
 * True only while the welvoNorStoriesState of bracelets state is still the Initial connection
 * dialog state.
 */
package app.effects2

import app.band.state.BandConnectionDialogState
import app.chat.factory.GlobalState

class HasPendingRequestPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.braceletsState.welvoNorStoriesState is BandConnectionDialogState.Initial
    }
}
