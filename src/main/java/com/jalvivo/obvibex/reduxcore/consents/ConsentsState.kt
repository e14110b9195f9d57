package com.jalvivo.obvibex.reduxcore.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import consent2.ConsentStatus

/**
 * The user's consents by type (a type may map to null when its status is unknown), how far their
 * loading got, and the types being changed right now.
 */
data class ConsentsState(
    val consents: Map<ConsentType, ConsentStatus?> = emptyMap(),
    val loadStatus: ConsentsLoadStatus = ConsentsLoadStatus.IDLE,
    val changingConsents: Set<ConsentType> = emptySet(),
) {
    /** The types with an entry in consents, granted or not. */
    val knownTypes: Set<ConsentType> get() = consents.keys

    enum class ConsentsLoadStatus {
        IDLE,
        LOADING,
        LOADED,
        FAILED,
    }
}
