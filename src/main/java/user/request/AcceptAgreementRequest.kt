/*
 * Pairs an agreement time in seconds with an AgreementPlace value.
 */
package user.request

import com.jalvivo.obvibex.domainuser.models.AgreementPlace

data class AcceptAgreementRequest(
    val timeInSeconds: Long,
    val agreementPlace: AgreementPlace
)
