package challenges

import challenge.ChallengeContent
import challenge.ChallengeId

sealed class ContentState {
    data object Initial : ContentState()
    data object Loading : ContentState()

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order entries were added.
     */
    data class Loaded(
        val content: Map<ChallengeId, ChallengeContent>
    ) : ContentState()

    data class Error(val error: Throwable) : ContentState()
}
