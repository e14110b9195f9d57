package app.effects2

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

/**
 * Holds once the consents are loaded, so the band consent check at start reads them as stored.
 */
class ConsentCheckCondition(val kind: Int) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.consentsState.loadStatus == ConsentsState.ConsentsLoadStatus.LOADED
}
