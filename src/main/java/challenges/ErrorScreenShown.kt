/*
 * Challenge action recording which error screen appeared; the error name may be null.
 */
package challenges

import com.jalvivo.obvibex.domain.core.error.ErrorType

data class ErrorScreenShown(
    val errorName: String?,
    val errorType: ErrorType
) : ChallengeAction
