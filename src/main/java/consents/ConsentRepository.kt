package consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentValue

interface ConsentRepository {

    /**
     * A successful result may still hold null, so callers must handle that apart from a
     * ConsentRequestError.
     */
    suspend fun fetchConsent(consentType: ConsentType): Result<Consent?, ConsentRequestError>

    suspend fun updateConsent(consentType: ConsentType, consentValue: ConsentValue): Result<Unit, ConsentRequestError>

    suspend fun fetchConsents(): Result<Unit, ConsentRequestError>

    suspend fun syncConsents(): Result<Unit, ConsentRequestError>

}
