/*
 * Every call takes the ConsentType it acts on. Some calls also need the bracelet and hardware
 * states, and updateConsent needs the consents state as well.
 */
package middleware

import app.band.state.BraceletsState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import hardware.state.HardwareState

/**
 * Giving, keeping and withdrawing one consent: the calls PersonalDataFeature's ManagePersonalData
 * handlers make.
 */
interface ManagePersonalDataActions {
    suspend fun acceptConsent(consentType: ConsentType)
    suspend fun declineConsent(consentType: ConsentType)
    /**
     * keepConsent and clearConsent take the same three parameters in the same order.
     */
    suspend fun keepConsent(consentType: ConsentType, braceletsState: BraceletsState, hardwareState: HardwareState)
    suspend fun openPrivacyPolicy(consentType: ConsentType)
    suspend fun handleConsent(consentType: ConsentType)
    /**
     * updateConsent alone receives the consents state, and it orders the hardware and bracelet
     * states differently from keepConsent.
     */
    suspend fun updateConsent(
        consentType: ConsentType,
        hardwareState: HardwareState,
        consentsState: ConsentsState,
        braceletsState: BraceletsState,
    )
    suspend fun clearConsent(consentType: ConsentType, braceletsState: BraceletsState, hardwareState: HardwareState)
}
