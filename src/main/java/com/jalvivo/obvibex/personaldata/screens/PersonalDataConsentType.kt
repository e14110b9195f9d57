/*
 * Sealed set of eleven singleton variants, so a when over it can be exhaustive without an else
 * branch.
 */
package com.jalvivo.obvibex.personaldata.screens

sealed class PersonalDataConsentType {
    data object ScaleConsents : PersonalDataConsentType()
    data object RecoveryConsents : PersonalDataConsentType()
    data object PrenatalConsents : PersonalDataConsentType()
    data object PostnatalConsents : PersonalDataConsentType()
    data object DalnoLorConsents : PersonalDataConsentType()
    data object MenopauseConsents : PersonalDataConsentType()
    data object DiabetesConsents : PersonalDataConsentType()
    data object BandConsents : PersonalDataConsentType()
    data object LimbLossConsents : PersonalDataConsentType()
    data object WheelchairConsents : PersonalDataConsentType()
    /**
     * The only variant not named as a consent group; it refers to chat history instead.
     */
    data object PriviZaChatHistory : PersonalDataConsentType()
}
