/*
 * Declares suspending consent operations, each returning a usecase Result: reading one or all
 * ConsentInfo entries, changing one type's value, and syncing to a OneTrustConsent.
 */
package consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentValue
import consent2.ConsentInfo
import consent2.OneTrustConsent
import usecase.Result

interface ConsentRepository {

    suspend fun fetchConsent(consentType: ConsentType): Result<ConsentInfo>

    suspend fun updateConsent(consentType: ConsentType, consentValue: ConsentValue): Result<ConsentInfo>

    suspend fun fetchConsents(): Result<List<ConsentInfo>>

    suspend fun syncConsents(): Result<OneTrustConsent>

}
