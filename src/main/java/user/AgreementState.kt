/*
 * Describes an agreement as fresh with its acceptance, failed with a versioned agreement
 * exception, or expired.
 */
package user

import com.jalvivo.obvibex.domainuser.models.exceptions.VersionedAgreementException

sealed class AgreementState {
  /**
   * Fresh accepts only an Accepted value, so NotAccepted can never be stored as a fresh state.
   */
  data class AgreementFresh(val agreementStatus: AgreementAcceptance.Accepted) : AgreementState() {
    override fun toString(): String = "Fresh(agreementStatus=$agreementStatus)"
  }

  data class AgreementError(val error: VersionedAgreementException) : AgreementState() {
    override fun toString(): String = "Error(error=$error)"
  }

  object AgreementExpired : AgreementState() {
    override fun equals(other: Any?): Boolean = this === other || other is AgreementExpired

    override fun hashCode(): Int = 275791826

    override fun toString(): String = "Expired"
  }
}
