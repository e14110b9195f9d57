/*
 * Models the agreement lifecycle as a sealed hierarchy: Initial carries no status, while every
 * HasAgreementStatus case carries an AgreementAcceptance, from Pending through NeedsCheck and
 * VersionCheckInProgress to a CheckedState result.
 */
package agreement

import com.jalvivo.obvibex.domainuser.models.AgreementPlace
import user.AgreementAcceptance

sealed class AgreementState {

    data object Initial : AgreementState() {
        override fun toString(): String = "Initial"
    }

    sealed class HasAgreementStatus : AgreementState() {

        abstract val agreementStatus: AgreementAcceptance

        /**
         * Pending narrows the status to Accepted and keeps its AgreementPlace source; the
         * middleware sends it once the user is authorized.
         */
        data class Pending(
            override val agreementStatus: AgreementAcceptance.Accepted,
            val source: AgreementPlace
        ) : HasAgreementStatus()

        data class NeedsCheck(
            override val agreementStatus: AgreementAcceptance
        ) : HasAgreementStatus()

        data class VersionCheckInProgress(
            override val agreementStatus: AgreementAcceptance
        ) : HasAgreementStatus()

        /**
         * Each CheckedState case also extends HasAgreementStatus, so a when over CheckedState
         * covers Expired, Failed and Fresh.
         */
        sealed interface CheckedState {

            data class Expired(
                override val agreementStatus: AgreementAcceptance
            ) : HasAgreementStatus(), CheckedState

            data class Failed(
                override val agreementStatus: AgreementAcceptance,
                val error: Throwable
            ) : HasAgreementStatus(), CheckedState

            data class Fresh(
                override val agreementStatus: AgreementAcceptance
            ) : HasAgreementStatus(), CheckedState
        }
    }
}
