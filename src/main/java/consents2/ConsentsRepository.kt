package consents2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

public interface ConsentsRepository {
    public suspend fun loadConsents(): ConsentsState

    /**
     * Both callbacks may be null. Each gets a function taking a follow-up callback, and onError
     * also gets the failure and a flag.
     */
    public suspend fun refreshConsents(
        consentTypes: List<ConsentType>,
        onSuccess: ((onCallback: () -> Unit) -> Unit)?,
        onError: ((Throwable, Boolean, (onCallback: () -> Unit) -> Unit) -> Unit)?,
    ): ConsentsState

    public suspend fun reloadConsents(): ConsentsState

    public fun clearConsents(): Unit?

    public suspend fun grantConsent(consentType: ConsentType): ConsentsState

    public suspend fun revokeConsent(consentType: ConsentType): ConsentsState

    public suspend fun updateConsents(
        consentsGrant: List<ConsentType>,
        onSuccess: ((onCallback: () -> Unit) -> Unit)?,
        onError: ((Throwable, Boolean, (onCallback: () -> Unit) -> Unit) -> Unit)?,
    ): ConsentsState
}
