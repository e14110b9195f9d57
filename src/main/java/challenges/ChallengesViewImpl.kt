package challenges

import app.di.factory4.PridaTroState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domain.core.error.ErrorType

/**
 * The challenges view side of ChallengesSideEffects: it keeps the challenges state, the loading flag
 * and the last error it is given, and a started flow fetches the challenges.
 */
class ChallengesViewImpl(
    private val actionDispatcher: ActionDispatcher,
) : ChallengesView {

    var state: ChallengesState? = null
        private set

    var isLoading: Boolean = false
        private set

    var errorType: ErrorType? = null
        private set

    var errorDetails: String? = null
        private set

    override fun setState(state: ChallengesState) {
        this.state = state
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override suspend fun fetchChallenge() {
        actionDispatcher.dispatch(ChallengeAction.ChallengesLoad.Load)
    }

    override fun showError(errorType: ErrorType) {
        this.errorType = errorType
        errorDetails = null
    }

    override fun showMessage(welcomeBack: PridaTroState) {
    }

    override fun showErrorMessage(errorDetails: String?, errorType: ErrorType) {
        this.errorType = errorType
        this.errorDetails = errorDetails
    }
}
