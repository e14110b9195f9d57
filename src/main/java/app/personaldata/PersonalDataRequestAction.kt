/*
 * Lists the personal-data request effects as one sealed hierarchy. Because every case extends
 * ConsentEffect, any of them can be passed wherever a ConsentEffect is accepted. Object cases are
 * plain signals with no data, while the data classes carry a Long timestamp, a ConsentType or an
 * email string.
 */
package app.personaldata

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

public sealed class PersonalDataRequestAction : ConsentEffect {
    public data object FetchRequestPersonalData : PersonalDataRequestAction()
    public data object RequestPersonalDataSelected : PersonalDataRequestAction()
    public data object RequestPersonalDataSuccess : PersonalDataRequestAction()
    public data object RequestDataByEmailViewed : PersonalDataRequestAction()

    public data object RequestStreamChatConsent : PersonalDataRequestAction()
    public data object RequestIntercomConsent : PersonalDataRequestAction()
    public data object RequestScaleDataToChatsConsent : PersonalDataRequestAction()

    /**
     * This case and SaveRequestPersonalDataTime both carry a Long named loaded, the same type as
     * PersonalDataLoadState.Loaded's timestamp.
     */
    public data class RequestPersonalDataLoaded(public val loaded: Long) : PersonalDataRequestAction()
    public data class ShowAnalyticsConsentTurnOnNotAvailable(public val consentType: ConsentType) : PersonalDataRequestAction()
    public data class RequestPersonalDataByEmail(public val email: String) : PersonalDataRequestAction()
    public data class SaveRequestPersonalDataTime(public val loaded: Long) : PersonalDataRequestAction()
}
