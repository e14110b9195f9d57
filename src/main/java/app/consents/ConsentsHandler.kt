/*
 * Contract for driving the consent flow: reacting to loaded state, opening details, handling next
 * and back clicks, and suspend calls that load or save one consent type's status.
 */
package app.consents

import app.di.factory4.PridaTroState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import profilesync.UserState

interface ConsentsHandler {
    fun onConsentsLoaded(
        consentsState: ConsentsState,
        pridaTroState: PridaTroState.Resolved,
        userState: UserState,
    ): Unit?

    fun openConsentDetails(consentType: ConsentType): Unit?
    suspend fun loadConsentStatus(consentType: ConsentType): Any?
    fun onNextClicked(): Unit?
    fun onBackClicked(): Unit?
    suspend fun saveConsent(consentType: ConsentType): Any?
}
