/*
 * Exposes ConsentStrings' key lookups as extension functions on their argument types. Each one
 * passes its receiver straight through, so the text is whatever ConsentStrings returns.
 */
package consentsanalytics

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.WithdrawConsentResult
import consent.analytics.ConsentStrings

/** ConsentStrings' keys in the receiver form the consent flow calls them in. */
fun ConsentType.consentToEventKey(): String = ConsentStrings.consentToEventKey(this)

fun ConsentType.consentToWithdrawKey(): String = ConsentStrings.consentToWithdrawKey(this)

fun ConsentType.consentTypeToKey(): String = ConsentStrings.consentTypeToKey(this)

/**
 * The receiver is a nullable Boolean, and null is handed on unchanged.
 */
fun Boolean?.optionalBoolToText(): String = ConsentStrings.optionalBoolToText(this)

fun WithdrawConsentResult.withdrawResultToKey(): String = ConsentStrings.withdrawResultToKey(this)
