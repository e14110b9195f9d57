package consentutils

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consents2.hasAnyGranted as hasAnyGrantedIn
import consents2.isAnyDeclined

/** Whether any of [consentTypes] is granted (the consent mappings' call form over ConsentsState's own check). */
fun <T : ConsentType> hasAnyGranted(consentsState: ConsentsState, consentTypes: Set<T>): Boolean =
    consentsState.hasAnyGrantedIn(consentTypes)

/** True when no consent is declined. */
fun isNoneDeclined(consentsState: ConsentsState): Boolean = !consentsState.isAnyDeclined()
