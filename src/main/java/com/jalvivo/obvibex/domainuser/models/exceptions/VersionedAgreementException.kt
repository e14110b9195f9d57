/*
 * A sealed set of failure kinds for versioned agreement operations. A `when` over these subtypes
 * can be exhaustive without an else branch. Each subtype carries only a text message.
 */
package com.jalvivo.obvibex.domainuser.models.exceptions

sealed class VersionedAgreementException : Exception() {
    /**
     * Each subtype overrides message as a non-null String. Data-class equality compares that
     * message. The base Exception gets no message or cause.
     */
    data class AgreementNotFoundException(override val message: String) : VersionedAgreementException()
    data class ServerInternalException(override val message: String) : VersionedAgreementException()
    data class InvalidFormatException(override val message: String) : VersionedAgreementException()
    data class NotAuthorizedException(override val message: String) : VersionedAgreementException()
    data class UnprocessableStatusException(override val message: String) : VersionedAgreementException()
    data class DataValidationException(override val message: String) : VersionedAgreementException()
    data class TooManyRequestsException(override val message: String) : VersionedAgreementException()
    data class AnotherActionInProgressException(override val message: String) : VersionedAgreementException()
}
