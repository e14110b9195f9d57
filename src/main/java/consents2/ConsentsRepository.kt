package consents2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

public interface ConsentsRepository {
    public suspend fun loadConsents()

    /**
     * Both callbacks may be null. onSuccess runs once the consents are refreshed; onError gets the
     * consent type that failed and the failure.
     */
    public suspend fun refreshConsents(
        consentTypes: List<ConsentType>,
        onSuccess: (suspend () -> Unit)?,
        onError: (suspend (ConsentType, Throwable) -> Unit)?,
    )

    public suspend fun reloadConsents()

    public fun clearConsents()

    public suspend fun grantConsent(consentType: ConsentType)

    public suspend fun revokeConsent(consentType: ConsentType)

    public suspend fun updateConsents(
        consentsGrant: List<ConsentType>,
        onSuccess: (suspend () -> Unit)?,
        onError: (suspend (ConsentType, Throwable) -> Unit)?,
    )
}
