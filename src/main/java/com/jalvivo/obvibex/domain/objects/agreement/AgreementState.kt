/*
 * Models agreement as either not accepted, or accepted with a time and a sent flag.
 */
package com.jalvivo.obvibex.domain.objects.agreement

sealed class AgreementState {

    data class Accepted(
        val time: Long,
        val sent: Boolean,
    ) : AgreementState()

    object NotAccepted : AgreementState()
}
