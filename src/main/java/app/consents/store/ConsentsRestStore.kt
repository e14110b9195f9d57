/*
 * Wraps ConsentsApi calls and passes each raw response through ConsentsDataStateConverter, so
 * callers get a ConsentsApiResult instead of a raw response. Each method makes one API call, then
 * one converter call, and no state is kept between calls.
 */
package app.consents.store

import com.jalvivo.obvibex.dataconsents.rest.models.ConsentInfoModel
import com.jalvivo.obvibex.dataconsents.rest.models.ConsentModel
import com.jalvivo.obvibex.dataconsents.rest.models.OneTrustConsentModel
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentValue
import consentsdata.ConsentsApi
import consentsdata.ConsentsApiResult
import consentsdata.ConsentsDataStateConverter

internal class ConsentsRestStore(
    private val consentsDataStateConverter: ConsentsDataStateConverter,
    private val api: ConsentsApi,
) {

    suspend fun getAllConsentsInfo(): ConsentsApiResult<List<ConsentInfoModel>> {
        val response = api.getAllConsentsInfo()
        return consentsDataStateConverter.convert(response)
    }

    suspend fun getConsentInfo(type: ConsentType): ConsentsApiResult<ConsentInfoModel> {
        // The consent type is sent to the API as its title string.
        val response = api.getConsentInfo(type.title)
        return consentsDataStateConverter.convert(response)
    }

    // 204 counts as an error response here
    suspend fun getOneTrustConsent(): ConsentsApiResult<OneTrustConsentModel> {
        val response = api.getOneTrustConsent()
        // Uses the OneTrust-specific converter rather than the generic convert, so its status
        // handling can differ.
        return consentsDataStateConverter.convertOneTrustConsent(response)
    }

    // Success is 202; 409 and 412 are handled error responses
    suspend fun sendConsent(type: ConsentType, value: ConsentValue): ConsentsApiResult<ConsentModel> {
        // Both the consent type and its value are sent as their title strings.
        val response = api.sendConsent(type.title, value.title)
        // Uses a dedicated converter for sent consents.
        return consentsDataStateConverter.convertSentConsent(response)
    }
}
