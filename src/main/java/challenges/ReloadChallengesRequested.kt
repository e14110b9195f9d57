/*
 * Reload request for a given error type; its toString prints ReloadChallengesDataRequested rather
 * than the class name.
 */
package challenges

import com.jalvivo.obvibex.domain.core.error.ErrorType

data class ReloadChallengesRequested(
    val errorType: ErrorType
) : ChallengeAction {

    override fun toString(): String {
        return "ReloadChallengesDataRequested(errorType=$errorType)"
    }
}
