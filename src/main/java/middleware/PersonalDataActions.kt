package middleware

import app.personaldata.DeletionFlowState
import app.personaldata.PersonalDataLoadState

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import connectivity.ConnectionState2
import profilesync.LoadState

/**
 * Requesting a copy of the user's personal data: the calls PersonalDataFeature's RequestPersonalData
 * handlers make.
 */
interface PersonalDataActions {
    suspend fun fetchRemoval(requestingDataState: PersonalDataLoadState)
    suspend fun syncSubscription(user: LoadState.Loaded, connectionState: ConnectionState2)
    suspend fun requestPersonalDataByEmail(email: String)
    suspend fun saveRequestTime(timestamp: Long)
    suspend fun requestDataByEmailViewed()
    suspend fun handleRequestSuccess()
    suspend fun request()
    suspend fun requestStreamChatConsent()
    suspend fun handle(consentType: ConsentType)
    suspend fun requestScaleDataToChatsConsent()

    /** The user is back from the web; WebReturnHandler hands on the deletion flow's state. */
    suspend fun onReturnFromWeb(deletionFlowState: DeletionFlowState)
}
