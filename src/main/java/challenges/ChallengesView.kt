/*
 * Declares the calls the challenges screen receives; only fetchChallenge is suspend, so it must be
 * called from a coroutine.
 */
package challenges

import app.di.factory4.PridaTroState
import com.jalvivo.obvibex.domain.core.error.ErrorType

interface ChallengesView {
    fun setState(state: ChallengesState)
    fun setLoading(isLoading: Boolean)
    suspend fun fetchChallenge()
    fun showError(errorType: ErrorType)
    fun showMessage(welcomeBack: PridaTroState)
    fun showErrorMessage(errorDetails: String?, errorType: ErrorType)
}
