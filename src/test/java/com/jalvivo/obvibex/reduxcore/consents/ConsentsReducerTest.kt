/*
 * Applies consents reducer actions to fresh states and checks the stored status for each consent
 * type and the set of consents being changed.
 */
package com.jalvivo.obvibex.reduxcore.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import consent2.ConsentStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsentsReducerTest {

    @Test
    fun acceptingAndRevokingRecordTheLastAction() {
        val accepted = consentsReducer(ConsentsState(), ConsentsAction.ConsentAcceptSuccess(ConsentType.PROSTHETICS, 5L))
        // Acceptance stores true, the passed number and ACCEPTED.
        assertEquals(ConsentStatus(true, 5L, ConsentLastAction.ACCEPTED), accepted.consents[ConsentType.PROSTHETICS])

        val revoked = consentsReducer(accepted, ConsentsAction.ConsentRevokeSuccess(ConsentType.PROSTHETICS, 9L))
        // Revoking overwrites the entry with false, the newer number and DECLINED.
        assertEquals(ConsentStatus(false, 9L, ConsentLastAction.DECLINED), revoked.consents[ConsentType.PROSTHETICS])
    }

    @Test
    fun changingConsentsAreASet() {
        val adding = ConsentsAction.AddChangingConsents(listOf(ConsentType.PROSTHETICS, ConsentType.WHEELCHAIR))
        // Adding the same list twice still leaves two entries, because changingConsents is a set.
        val state = consentsReducer(consentsReducer(ConsentsState(), adding), adding)
        assertEquals(setOf(ConsentType.PROSTHETICS, ConsentType.WHEELCHAIR), state.changingConsents)

        val removed = consentsReducer(state, ConsentsAction.RemoveChangingConsents(listOf(ConsentType.WHEELCHAIR)))
        // Removal takes out only the listed types.
        assertEquals(setOf(ConsentType.PROSTHETICS), removed.changingConsents)
    }
}
