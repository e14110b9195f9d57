/*
 * Pure reducer for the consents slice. The loading actions move loadStatus through LOADING, LOADED
 * and FAILED, and a loaded map replaces the whole consents map. Each success action overwrites one
 * entry, and the changing-consents actions grow or shrink the in-flight set. Any other action
 * returns the state unchanged.
 */
package com.jalvivo.obvibex.reduxcore.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import consent2.ConsentStatus

/**
 * Adding a pair to the map replaces an existing entry for that type. For example, {A→declined}
 * after ConsentAcceptSuccess(A, 5) becomes {A→consented, updatedAt 5, ACCEPTED}.
 */
internal val consentsReducer: (ConsentsState, ConsentsAction) -> ConsentsState = { state, action ->
    when (action) {
        is ConsentsAction.AllConsentsLoadingStarted -> state.copy(
            loadStatus = ConsentsState.ConsentsLoadStatus.LOADING
        )

        is ConsentsAction.AllConsentsLoaded -> state.copy(
            consents = action.consents,
            loadStatus = ConsentsState.ConsentsLoadStatus.LOADED
        )

        is ConsentsAction.AllConsentsLoadingFailed -> state.copy(
            loadStatus = ConsentsState.ConsentsLoadStatus.FAILED
        )

        is ConsentsAction.ConsentAcceptSuccess -> state.copy(
            consents = state.consents +
                    (action.consentType to ConsentStatus(
                        consented = true,
                        updatedAt = action.updatedAt,
                        lastAction = ConsentLastAction.ACCEPTED
                    ))
        )

        is ConsentsAction.ConsentRevokeSuccess -> state.copy(
            consents = state.consents +
                    (action.consentType to ConsentStatus(
                        consented = false,
                        updatedAt = action.updatedAt,
                        lastAction = ConsentLastAction.DECLINED
                    ))
        )

        is ConsentsAction.AddChangingConsents -> {
            // Set union, so adding a type that is already changing leaves the set as it was.
            state.copy(
                changingConsents = state.changingConsents + action.consents.toSet()
            )
        }

        is ConsentsAction.RemoveChangingConsents -> {
            // Set difference, so removing a type that is not changing has no effect.
            state.copy(
                changingConsents = state.changingConsents - action.consents.toSet()
            )
        }

        else -> state
    }
}
