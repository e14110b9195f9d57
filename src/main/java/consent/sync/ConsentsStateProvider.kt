package consent.sync

import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consent2.ConsentStatus
import consents.ConsentStateSource

/**
 * Implements [ConsentStateSource] by reading consent statuses from the global redux store.
 * Falls back to an empty map when no state or no statuses are available.
 */
internal class ConsentsStateProvider(
    private val globalStore: GlobalStateMachine,
) : ConsentStateSource {

    override fun getConsentStates(): Map<ConsentType, ConsentStatus> {
        // Only the first state the store yields is read; a missing state or consentsState gives
        // null.
        val state: ConsentsState? = globalStore.stateStore.getState().firstOrNull()?.consentsState
        // Null becomes an empty map, so callers cannot tell "no state" from "no statuses".
        return state?.statuses ?: emptyMap()
    }
}
